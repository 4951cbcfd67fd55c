/*
 * Abstract binding type for a recommended tag item with no variables or named views. Each inflate
 * overload passes the same layout id and the default component to inflateInternal; the
 * single-argument one uses no parent and does not attach.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGameRecommendTagBinding extends ViewDataBinding {
  public ItemGameRecommendTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGameRecommendTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attachToRoot are forwarded as they are.
    return ViewDataBinding.<ItemGameRecommendTagBinding>inflateInternal(inflater, 2131558981, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameRecommendTagBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemGameRecommendTagBinding>inflateInternal(inflater, 2131558981, null, false, DataBindingUtil.getDefaultComponent());
  }
}
