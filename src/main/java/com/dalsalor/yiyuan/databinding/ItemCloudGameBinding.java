/*
 * Abstract binding with no named child views and no variables; it only supplies the two inflate
 * factories. Both use the same fixed layout id and the default binding component. The one-argument
 * form passes no parent and does not attach.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCloudGameBinding extends ViewDataBinding {
  public ItemCloudGameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCloudGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCloudGameBinding>inflateInternal(inflater, 2131558921, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCloudGameBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCloudGameBinding>inflateInternal(inflater, 2131558921, null, false, DataBindingUtil.getDefaultComponent());
  }
}
