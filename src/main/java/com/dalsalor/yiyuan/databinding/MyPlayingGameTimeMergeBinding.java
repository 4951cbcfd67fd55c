/*
 * Abstract data binding for a layout that holds a time label. Its inflate methods create the
 * concrete binding through ViewDataBinding.inflateInternal with the default binding component, and
 * subclasses apply the text through setTimeText.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MyPlayingGameTimeMergeBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected String mTimeText;

  public MyPlayingGameTimeMergeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MyPlayingGameTimeMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MyPlayingGameTimeMergeBinding>inflateInternal(inflater, 2131559396, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyPlayingGameTimeMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MyPlayingGameTimeMergeBinding>inflateInternal(inflater, 2131559396, null, false, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setTimeText(@Nullable String timeText);
}
