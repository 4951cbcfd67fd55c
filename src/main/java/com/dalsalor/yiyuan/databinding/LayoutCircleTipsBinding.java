/*
 * Abstract data-binding type for the tips layout. It exposes no child views or variables. Both
 * inflate overloads call ViewDataBinding.inflateInternal with the layout's resource id and the
 * default binding component, and return the generated subclass.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCircleTipsBinding extends ViewDataBinding {
  public LayoutCircleTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCircleTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only has an effect when root is non-null; otherwise the view comes back
    // unattached.
    return ViewDataBinding.<LayoutCircleTipsBinding>inflateInternal(inflater, 2131559236, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCircleTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutCircleTipsBinding>inflateInternal(inflater, 2131559236, null, false, DataBindingUtil.getDefaultComponent());
  }
}
