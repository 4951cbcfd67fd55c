/*
 * Declares the binding type for a layout that exposes no named views and no variables; both static
 * inflate methods hand a layout id to ViewDataBinding.inflateInternal with the default binding
 * component, which builds the concrete subclass and returns it as this type.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PopVoucherDescBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  public PopVoucherDescBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopVoucherDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the returned tree is not added to
    // it.
    return ViewDataBinding.<PopVoucherDescBinding>inflateInternal(inflater, 2131559489, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopVoucherDescBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PopVoucherDescBinding>inflateInternal(inflater, 2131559489, null, false, DataBindingUtil.getDefaultComponent());
  }
}
