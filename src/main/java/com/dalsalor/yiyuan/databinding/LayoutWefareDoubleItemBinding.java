/*
 * Abstract base for a welfare double-item layout binding: it exposes one bound child view and a
 * public bindable GameWefareDescBean field, with an abstract setter that the subclass implements.
 * The two inflate factories go through ViewDataBinding.inflateInternal with one layout id and the
 * default binding component, and the shorter one uses no parent and no attach.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWefareDoubleItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bindDesc;
  /**
   * Public, and written directly by setDesc in the subclass.
   */
  @androidx.databinding.Bindable
  public com.dalsalor.yiyuan.bean.game.GameWefareDescBean mDesc;

  public LayoutWefareDoubleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bindDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindDesc = bindDesc;
  }

  public abstract void setDesc(@Nullable com.dalsalor.yiyuan.bean.game.GameWefareDescBean desc);

  @NonNull
  public static LayoutWefareDoubleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutWefareDoubleItemBinding>inflateInternal(inflater, 2131559352, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWefareDoubleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutWefareDoubleItemBinding>inflateInternal(inflater, 2131559352, null, false, DataBindingUtil.getDefaultComponent());
  }
}
