package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeRedEnvelopeCoinBinding extends ViewDataBinding {
  public IncludeRedEnvelopeCoinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeRedEnvelopeCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<IncludeRedEnvelopeCoinBinding>inflateInternal(inflater, 2131558892, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeRedEnvelopeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<IncludeRedEnvelopeCoinBinding>inflateInternal(inflater, 2131558892, null, false, DataBindingUtil.getDefaultComponent());
  }
}
