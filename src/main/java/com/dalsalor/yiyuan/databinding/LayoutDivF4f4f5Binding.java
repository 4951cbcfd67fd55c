/*
 * Declares a binding over a root-only layout with no variables and no view fields. Its inflate
 * forms only differ in whether a parent is given and attached; both use the library's default
 * component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDivF4f4f5Binding extends ViewDataBinding {
  public LayoutDivF4f4f5Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDivF4f4f5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutDivF4f4f5Binding>inflateInternal(inflater, 2131559260, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDivF4f4f5Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutDivF4f4f5Binding>inflateInternal(inflater, 2131559260, null, false, DataBindingUtil.getDefaultComponent());
  }
}
