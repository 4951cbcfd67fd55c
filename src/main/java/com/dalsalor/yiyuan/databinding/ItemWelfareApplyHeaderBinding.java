/*
 * Binds a welfare-apply header: a LinearLayout with an included game section and four text views.
 * inflate builds the layout unattached, adds it to the parent if asked, and passes it to bind.
 * bind first resolves the included section and wraps its root with
 * ItemWelfareDetailGameBinding.bind. It then finds the text views one by one, and builds the
 * holder only when every lookup succeeds.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.R;

public final class ItemWelfareApplyHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding for the included game section, created from the view found under game_binding.
   */
  @NonNull
  public final com.dalsalor.yiyuan.databinding.ItemWelfareDetailGameBinding gameBinding;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvGameName;

  @NonNull
  public final android.widget.TextView tvRebateTag;

  @NonNull
  public final android.widget.TextView tvQuicklyTag;

  private ItemWelfareApplyHeaderBinding(@NonNull LinearLayout rootView, @NonNull com.dalsalor.yiyuan.databinding.ItemWelfareDetailGameBinding gameBinding, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvGameName, @NonNull android.widget.TextView tvRebateTag, @NonNull android.widget.TextView tvQuicklyTag) {
    this.rootView = rootView;
    this.gameBinding = gameBinding;
    this.tvTitle = tvTitle;
    this.tvGameName = tvGameName;
    this.tvRebateTag = tvRebateTag;
    this.tvQuicklyTag = tvQuicklyTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareApplyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareApplyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the header itself; addView below attaches it
    // only when attachToParent is true.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.item_welfare_apply_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareApplyHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.game_binding;
      View gameBindingRoot = ViewBindings.findChildViewById(rootView, id);
      if (gameBindingRoot == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws surfaces
      // before this header's text views are checked.
      com.dalsalor.yiyuan.databinding.ItemWelfareDetailGameBinding gameBinding = com.dalsalor.yiyuan.databinding.ItemWelfareDetailGameBinding.bind(gameBindingRoot);
      id = R.id.tv_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_game_name;
      android.widget.TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }
      id = R.id.tv_rebate_tag;
      android.widget.TextView tvRebateTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateTag == null) {
        break missingId;
      }
      id = R.id.tv_quickly_tag;
      android.widget.TextView tvQuicklyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvQuicklyTag == null) {
        break missingId;
      }
      return new ItemWelfareApplyHeaderBinding((LinearLayout) rootView, gameBinding, tvTitle, tvGameName, tvRebateTag, tvQuicklyTag);
    }
    // Reached only by a break. id then holds the first missing view, checked in the order
    // game_binding, tv_title, tv_game_name, tv_rebate_tag, tv_quickly_tag, and its resource name
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
