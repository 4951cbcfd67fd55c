/*
 * Abstract data binding for a medal item that exposes one ImageView, ivMedalIcon, and a nullable
 * mMedalName string. The field is public and read through getMedalName, while setMedalName is left
 * to the implementation. Inflation goes through ViewDataBinding.inflateInternal with the default
 * component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMedalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMedalIcon;

  @Nullable
  public String mMedalName;

  public ItemMedalBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivMedalIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMedalIcon = ivMedalIcon;
  }

  @Nullable
  public String getMedalName() {
    return mMedalName;
  }

  public abstract void setMedalName(@Nullable String medalName);

  @NonNull
  public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMedalBinding>inflateInternal(inflater, 2131559016, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMedalBinding>inflateInternal(inflater, 2131559016, null, false, DataBindingUtil.getDefaultComponent());
  }
}
