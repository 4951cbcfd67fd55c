/*
 * Abstract data binding base for a layout with no named child views. Both inflate overloads hand
 * the numeric layout id and the default binding component to ViewDataBinding.inflateInternal,
 * which builds the concrete subclass.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMy2Binding extends ViewDataBinding {
  public FragmentMy2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMy2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMy2Binding>inflateInternal(inflater, 2131558837, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMy2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return ViewDataBinding.<FragmentMy2Binding>inflateInternal(inflater, 2131558837, null, false, DataBindingUtil.getDefaultComponent());
  }
}
