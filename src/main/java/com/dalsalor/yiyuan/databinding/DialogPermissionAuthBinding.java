/*
 * Abstract binding type for a dialog layout with no named views or variables. The two static
 * methods inflate the layout resource through the data binding library using the default component
 * and return the binding for it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPermissionAuthBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight to the superclass, which sizes its field tracking
   * with it.
   */
  public DialogPermissionAuthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPermissionAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogPermissionAuthBinding>inflateInternal(inflater, 2131558651, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogPermissionAuthBinding>inflateInternal(inflater, 2131558651, null, false, DataBindingUtil.getDefaultComponent());
  }
}
