/*
 * Abstract base for a welfare odd-number item binding, with the same shape as the double-item
 * base: one bound view, bindDesc, a public bindable GameWefareDescBean field and an abstract
 * setDesc. Its inflate factories call ViewDataBinding.inflateInternal with this layout's id and
 * the default binding component. The shorter form passes no parent and false for attach.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWefareOddNumberItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bindDesc;
  @androidx.databinding.Bindable
  public com.dalsalor.yiyuan.bean.game.GameWefareDescBean mDesc;

  /**
   * bindDesc is supplied by the subclass from binding index 1.
   */
  public LayoutWefareOddNumberItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bindDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindDesc = bindDesc;
  }

  public abstract void setDesc(@Nullable com.dalsalor.yiyuan.bean.game.GameWefareDescBean desc);

  @NonNull
  public static LayoutWefareOddNumberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutWefareOddNumberItemBinding>inflateInternal(inflater, 2131559353, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWefareOddNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutWefareOddNumberItemBinding>inflateInternal(inflater, 2131559353, null, false, DataBindingUtil.getDefaultComponent());
  }
}
