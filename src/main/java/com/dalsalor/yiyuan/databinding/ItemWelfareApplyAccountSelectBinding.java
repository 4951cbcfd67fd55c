/*
 * Gives typed access to an inflated item made of a ConstraintLayout root with two TextViews.
 * inflate builds it, and bind looks each TextView up by id in turn, stopping at the first one that
 * is absent and reporting it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWelfareApplyAccountSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView accountNameText;

  @NonNull
  public final TextView accountSelectText;

  public ItemWelfareApplyAccountSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView accountNameText,
      @NonNull TextView accountSelectText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.accountNameText = accountNameText;
    this.accountSelectText = accountSelectText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareApplyAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131559176, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareApplyAccountSelectBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last looked up, so breaking out of this block on a failed lookup
    // leaves the missing view's id for the error below.
    missingId: {
      // contentLayout is the root itself rather than a child lookup, so both ConstraintLayout
      // fields refer to the same view.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131365178;
      TextView accountNameText = ViewBindings.findChildViewById(rootView, id);
      if (accountNameText == null) {
        break missingId;
      }

      // Checked only after the first lookup succeeds, so when both views are absent the error
      // names the first id.
      id = 2131365218;
      TextView accountSelectText = ViewBindings.findChildViewById(rootView, id);
      if (accountSelectText == null) {
        break missingId;
      }

      return new ItemWelfareApplyAccountSelectBinding((ConstraintLayout) rootView, contentLayout,
          accountNameText, accountSelectText);
    }
    // Reached only through a break, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
