/*
 * Gives typed access to an inflated tips item: a ConstraintLayout root with a FrameLayout, an
 * ImageView and an AppCompatTextView, all found by id in bind, which inflate calls on the fresh
 * tree. The lookups run in a fixed order, and the first missing view ends binding with an
 * exception naming it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWelfareApplyAppliedTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView tipsIcon;

  @NonNull
  public final AppCompatTextView tipsText;

  public ItemWelfareApplyAppliedTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull ImageView tipsIcon,
      @NonNull AppCompatTextView tipsText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tipsIcon = tipsIcon;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareApplyAppliedTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131559177, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareApplyAppliedTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break leaves the id of the view that was not found
    // for the message below.
    missingId: {
      id = 2131362678;
      // Unlike the other bindings here, contentLayout is a separate child found by id rather than
      // the root itself.
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363018;
      ImageView tipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipsIcon == null) {
        break missingId;
      }

      id = 2131364892;
      AppCompatTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemWelfareApplyAppliedTipsBinding((ConstraintLayout) rootView, contentLayout,
          tipsIcon, tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
