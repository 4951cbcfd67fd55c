package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPersonalReplayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.TextView byText;

  @NonNull
  public final android.view.View includeNinePic;

  public ItemPersonalReplayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView contentText, android.widget.TextView byText, android.view.View includeNinePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.byText = byText;
    this.includeNinePic = includeNinePic;
  }

  @NonNull
  public static ItemPersonalReplayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemPersonalReplayLayoutBinding>inflateInternal(inflater, 2131559081, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPersonalReplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemPersonalReplayLayoutBinding>inflateInternal(inflater, 2131559081, null, false, DataBindingUtil.getDefaultComponent());
  }
}
