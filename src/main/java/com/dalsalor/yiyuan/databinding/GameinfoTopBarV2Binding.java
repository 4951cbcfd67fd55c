/*
 * Abstract data binding base for a layout with no views or variables exposed; its two inflate
 * methods pass the layout constant and the default binding component to
 * ViewDataBinding.inflateInternal to obtain the concrete binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GameinfoTopBarV2Binding extends ViewDataBinding {
  public GameinfoTopBarV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GameinfoTopBarV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<GameinfoTopBarV2Binding>inflateInternal(inflater, 2131558885, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameinfoTopBarV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params, and the caller attaches the root
    // itself.
    return ViewDataBinding.<GameinfoTopBarV2Binding>inflateInternal(inflater, 2131558885, null, false, DataBindingUtil.getDefaultComponent());
  }
}
