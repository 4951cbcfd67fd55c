/*
 * Abstract binding type for a dialog layout with no exposed views or variables. The inflate
 * methods inflate the layout resource through the data binding library using the default component
 * and return the matching binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogProtocolUpdateBinding extends ViewDataBinding {
  public DialogProtocolUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is handed to the superclass as given.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogProtocolUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogProtocolUpdateBinding>inflateInternal(inflater, 2131558654, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogProtocolUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to add the root view.
    return ViewDataBinding.<DialogProtocolUpdateBinding>inflateInternal(inflater, 2131558654, null, false, DataBindingUtil.getDefaultComponent());
  }
}
