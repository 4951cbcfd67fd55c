/*
 * Abstract data-binding type for an operator item layout with no bound view fields. Its inflate
 * overloads call ViewDataBinding.inflateInternal with one fixed layout id and the default binding
 * component, and that call returns the concrete subclass.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NimItemOperatorBinding extends ViewDataBinding {
  public NimItemOperatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NimItemOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attach flag are forwarded unchanged; with true the new view is added
    // to root.
    return ViewDataBinding.<NimItemOperatorBinding>inflateInternal(inflater, 2131559439, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NimItemOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NimItemOperatorBinding>inflateInternal(inflater, 2131559439, null, false, DataBindingUtil.getDefaultComponent());
  }
}
