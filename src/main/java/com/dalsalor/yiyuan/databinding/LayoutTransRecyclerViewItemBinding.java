/*
 * Abstract binding for a list item with a head image view and one bindable DownUserInfo named
 * bean. A subclass implements setBean and the rebind that reads from bean. The inflate overloads
 * build it through ViewDataBinding.inflateInternal with the default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTransRecyclerViewItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHead;

  /**
   * Holds whatever was last passed to setBean, possibly null; getBean returns it unchanged.
   */
  @Bindable
  protected com.dalsalor.yiyuan.bean.game.DownUserInfo bean;

  public com.dalsalor.yiyuan.bean.game.DownUserInfo getBean() {
    return bean;
  }

  /**
   * ivHead comes from the subclass's mapped views and stays fixed for the life of the instance.
   */
  public LayoutTransRecyclerViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
  }

  public abstract void setBean(@Nullable com.dalsalor.yiyuan.bean.game.DownUserInfo bean);

  @NonNull
  public static LayoutTransRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTransRecyclerViewItemBinding>inflateInternal(inflater, 2131559343, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTransRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutTransRecyclerViewItemBinding>inflateInternal(inflater, 2131559343, null, false, DataBindingUtil.getDefaultComponent());
  }
}
