package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * One row of the old message list: sender icon, name, summary and an unread dot.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.view.View redPoint;

  @Bindable
  protected com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page.Result mItem;

  public ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon, android.widget.TextView tvTitle, android.widget.TextView tvContent, android.view.View redPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.redPoint = redPoint;
  }

  public abstract void setItem(@Nullable com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page.Result item);

  @Nullable
  public com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page.Result getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, 2131559018, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, 2131559018, null, false, DataBindingUtil.getDefaultComponent());
  }
}
