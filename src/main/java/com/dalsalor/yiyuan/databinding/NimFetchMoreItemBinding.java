/*
 * Binds a list footer row that holds a container and a progress bar, exposing one bindable flag,
 * loading, that decides whether the container is shown. Callers get an instance through inflate,
 * which hands the layout to the data binding library and returns the concrete subclass it builds;
 * they then call setLoading, and the subclass applies the flag to the views on its next rebind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NimFetchMoreItemBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Written by the subclass's setLoading and read when bindings execute.
   */
  @Bindable
  public boolean mLoading;

  public NimFetchMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
  }

  public abstract void setLoading(boolean loading);

  @NonNull
  public static NimFetchMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimFetchMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimFetchMoreItemBinding>inflateInternal(inflater, 2131559426, root, attachToRoot, component);
  }
}
