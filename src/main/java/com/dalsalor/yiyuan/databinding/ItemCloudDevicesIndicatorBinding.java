/*
 * Abstract binding for a single-view item that carries one nullable Boolean, mIsSelected. Storing
 * it and applying it to views is left to the subclass. Both inflate factories build the binding
 * from the same fixed layout id with the default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCloudDevicesIndicatorBinding extends ViewDataBinding {
  public ItemCloudDevicesIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is allowed here. The getter below returns the stored reference as it is.
   */
  @Bindable
  protected Boolean mIsSelected;

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemCloudDevicesIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to the given parent. The one-argument
    // overload passes no parent and never attaches.
    return ViewDataBinding.<ItemCloudDevicesIndicatorBinding>inflateInternal(inflater, 2131558920, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCloudDevicesIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCloudDevicesIndicatorBinding>inflateInternal(inflater, 2131558920, null, false, DataBindingUtil.getDefaultComponent());
  }
}
