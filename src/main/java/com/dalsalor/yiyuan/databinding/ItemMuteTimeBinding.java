package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMuteTimeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTime;

  public ItemMuteTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemMuteTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMuteTimeBinding>inflateInternal(inflater, 2131559033, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMuteTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMuteTimeBinding>inflateInternal(inflater, 2131559033, null, false, DataBindingUtil.getDefaultComponent());
  }
}
