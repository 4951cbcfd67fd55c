/*
 * Holds only a RelativeLayout root, which callers assign to the non-final field themselves before
 * getRoot returns it.
 */
package com.dalsalor.yiyuan.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityViewBigImageBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
