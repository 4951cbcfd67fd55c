/*
 * Binds a game row rooted in a LinearLayout and caches its five required children: four text views
 * and a RoundImageView from the common view package. Both inflate overloads route through bind,
 * which looks up the children in field order and throws NullPointerException with the resource
 * name of the first missing id. A layout lacking any of these children therefore cannot produce a
 * binding.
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

public final class ItemWelfareDetailGameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvGameTitle;

  @NonNull
  public final android.widget.TextView tvRebateTag;

  @NonNull
  public final android.widget.TextView tvQuicklyTag;

  /**
   * Declared as RoundImageView, so the view with this id must be that class or a subclass for the
   * assignment to succeed.
   */
  @NonNull
  public final com.dalsalor.common.view.RoundImageView ivGameIcon;

  @NonNull
  public final android.widget.TextView tvGameName;

  private ItemWelfareDetailGameBinding(@NonNull LinearLayout rootView, @NonNull android.widget.TextView tvGameTitle, @NonNull android.widget.TextView tvRebateTag, @NonNull android.widget.TextView tvQuicklyTag, @NonNull com.dalsalor.common.view.RoundImageView ivGameIcon, @NonNull android.widget.TextView tvGameName) {
    this.rootView = rootView;
    this.tvGameTitle = tvGameTitle;
    this.tvRebateTag = tvRebateTag;
    this.tvQuicklyTag = tvQuicklyTag;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareDetailGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareDetailGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false, and attaching happens below only when requested, in which case parent
    // must be non-null.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.item_welfare_detail_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareDetailGameBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. For example, a missing tv_quickly_tag breaks out after
    // the title and rebate tag were found, leaving id at tv_quickly_tag and skipping the icon and
    // name lookups.
    missingId: {
      id = R.id.tv_game_title;
      android.widget.TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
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
      id = R.id.iv_game_icon;
      com.dalsalor.common.view.RoundImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }
      id = R.id.tv_game_name;
      android.widget.TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }
      // Reached only once all five children exist, and the root must be a LinearLayout or the cast
      // throws.
      return new ItemWelfareDetailGameBinding((LinearLayout) rootView, tvGameTitle, tvRebateTag, tvQuicklyTag, ivGameIcon, tvGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
