/*
 * Wraps a plain View as the root of a view binding; getRoot returns the view held in the public,
 * reassignable rootView field.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemNimLinkWikiBinding implements ViewBinding {

  @NonNull
  public View rootView;

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
