/*
 * Binds fragment_empty, whose root FrameLayout is also its only exposed child. bind does not
 * search for children: it casts the given view to FrameLayout and uses that single view for both
 * fields, so any view that is not a FrameLayout fails with a ClassCastException.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.R;

public final class FragmentEmptyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  public FragmentEmptyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload. With attachToParent true the parent must be non-null, and the root
   * is added by hand after an unattached inflate.
   */
  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyBinding bind(@NonNull View rootView) {
    // Explicit guard, so a null view fails with a NullPointerException named rootView before
    // either cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentLayout and rootView end up as the same object.
    FrameLayout contentLayout = (FrameLayout) rootView;

    return new FragmentEmptyBinding((FrameLayout) rootView, contentLayout);
  }
}
