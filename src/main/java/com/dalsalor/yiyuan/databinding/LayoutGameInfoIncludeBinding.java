package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutGameInfoIncludeBinding extends ViewDataBinding {
  public LayoutGameInfoIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutGameInfoIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutGameInfoIncludeBinding>inflateInternal(inflater, 2131559271, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGameInfoIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutGameInfoIncludeBinding>inflateInternal(inflater, 2131559271, null, false, DataBindingUtil.getDefaultComponent());
  }
}
