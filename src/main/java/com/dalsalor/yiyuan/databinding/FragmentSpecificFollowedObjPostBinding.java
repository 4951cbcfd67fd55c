/*
 * View binding for a layout that exposes only its ConstraintLayout root, with no child lookups.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentSpecificFollowedObjPostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentSpecificFollowedObjPostBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecificFollowedObjPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only on request; a null parent with attachToParent
    // true fails in addView.
    View root = inflater.inflate(2131558860, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecificFollowedObjPostBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check and the root cast are the only failure points;
    // a non-ConstraintLayout root throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSpecificFollowedObjPostBinding((ConstraintLayout) rootView);
  }
}
