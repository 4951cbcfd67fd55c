/*
 * View binding for a banner item whose whole layout is a single ImageView, so the root is the only
 * view it exposes.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemFloatTipBannerBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public ItemFloatTipBannerBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFloatTipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching, then adds the view by
    // hand. A parent is required when attachToParent is true.
    View root = inflater.inflate(2131558964, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloatTipBannerBinding bind(@NonNull View rootView) {
    // The NullPointerException names the argument, for callers that ignore the @NonNull
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself must be an ImageView, otherwise this cast throws ClassCastException.
    return new ItemFloatTipBannerBinding((ImageView) rootView);
  }
}
