/*
 * Wraps a root view in a public, assignable field. Nothing here sets it, so getRoot returns null
 * until a caller assigns rootView.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutTopicPostReplayBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
