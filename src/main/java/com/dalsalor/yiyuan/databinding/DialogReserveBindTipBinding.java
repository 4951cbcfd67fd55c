/*
 * Abstract binding type for a dialog layout with no exposed views or variables. The inflate
 * methods inflate the layout resource through the data binding library with its default component
 * and return the binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReserveBindTipBinding extends ViewDataBinding {
  public DialogReserveBindTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is passed to the superclass unchanged.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogReserveBindTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogReserveBindTipBinding>inflateInternal(inflater, 2131558660, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReserveBindTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without parent or attachment, so the caller places the root view.
    return ViewDataBinding.<DialogReserveBindTipBinding>inflateInternal(inflater, 2131558660, null, false, DataBindingUtil.getDefaultComponent());
  }
}
