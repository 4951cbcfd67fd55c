/*
 * Abstract data-binding type for a layout that exposes a divider view and a name TextView. The
 * generated Impl subclass supplies both views from its mapped view array. The static inflate
 * overloads create the instance through ViewDataBinding.inflateInternal with this layout's
 * resource id and the default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCircleNameItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.TextView nameText;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The two view references are final and
   * assigned once, in the order the subclass passes them.
   */
  public LayoutCircleNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View divider, android.widget.TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.nameText = nameText;
  }

  @NonNull
  public static LayoutCircleNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; the single-argument overload below fixes them
    // to null and false.
    return ViewDataBinding.<LayoutCircleNameItemBinding>inflateInternal(inflater, 2131559234, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCircleNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutCircleNameItemBinding>inflateInternal(inflater, 2131559234, null, false, DataBindingUtil.getDefaultComponent());
  }
}
