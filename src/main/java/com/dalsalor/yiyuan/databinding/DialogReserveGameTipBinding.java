/*
 * Abstract binding type for a dialog layout with no exposed views or variables. Its inflate
 * methods create the layout through the data binding library with the default component and return
 * the binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReserveGameTipBinding extends ViewDataBinding {
  public DialogReserveGameTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is forwarded to the superclass as given.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogReserveGameTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogReserveGameTipBinding>inflateInternal(inflater, 2131558662, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReserveGameTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<DialogReserveGameTipBinding>inflateInternal(inflater, 2131558662, null, false, DataBindingUtil.getDefaultComponent());
  }
}
