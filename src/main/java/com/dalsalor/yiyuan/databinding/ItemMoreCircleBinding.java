/*
 * Wraps an item layout with a LinearLayout root and no child views, produced by inflate or bind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemMoreCircleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemMoreCircleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added only on request; a null parent with attachToParent true
    // throws in addView.
    View root = inflater.inflate(2131559030, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreCircleBinding bind(@NonNull View rootView) {
    // The explicit null check names the argument in the exception; a root that is not a
    // LinearLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMoreCircleBinding((LinearLayout) rootView);
  }
}
