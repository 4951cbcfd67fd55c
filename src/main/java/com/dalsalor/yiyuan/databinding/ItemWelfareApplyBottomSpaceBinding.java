/*
 * Wraps an inflated layout that is a single FrameLayout with no children to look up, so bind only
 * checks and casts the root.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemWelfareApplyBottomSpaceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemWelfareApplyBottomSpaceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareApplyBottomSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attachToParent true needs a non-null parent, since the view is
    // added by hand.
    View root = inflater.inflate(2131559178, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareApplyBottomSpaceBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only guard; the cast below throws
    // ClassCastException if the root is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemWelfareApplyBottomSpaceBinding((FrameLayout) rootView);
  }
}
