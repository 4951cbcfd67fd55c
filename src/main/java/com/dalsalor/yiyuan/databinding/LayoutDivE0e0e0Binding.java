/*
 * Declares a binding with no variables and no view fields beyond the root, so inflating it gives a
 * typed handle on the inflated layout. Both inflate forms go through the library with the default
 * component; the one-argument form uses no parent and does not attach.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDivE0e0e0Binding extends ViewDataBinding {
  public LayoutDivE0e0e0Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDivE0e0e0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutDivE0e0e0Binding>inflateInternal(inflater, 2131559258, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDivE0e0e0Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutDivE0e0e0Binding>inflateInternal(inflater, 2131559258, null, false, DataBindingUtil.getDefaultComponent());
  }
}
