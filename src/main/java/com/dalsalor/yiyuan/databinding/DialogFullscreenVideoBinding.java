/*
 * Abstract data-binding holder for a layout whose only bound view is its root FrameLayout. The
 * generated subclass fills root from the mapped views, and the static inflate methods create the
 * layout detached with the default or a given binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Lets the non-deprecated inflate call its deprecated overload without a warning.
 */
@SuppressWarnings("deprecation")
public abstract class DialogFullscreenVideoBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout root;

  public DialogFullscreenVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static DialogFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() to a container itself.
    return ViewDataBinding.<DialogFullscreenVideoBinding>inflateInternal(inflater, 
     2131558629, null, false, component);
  }
}
