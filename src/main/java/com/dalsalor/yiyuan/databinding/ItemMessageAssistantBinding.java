/*
 * Abstract data binding for an assistant message row that holds the five views a subclass passes
 * to its constructor and a NewMessageDetailBean item. getItem returns the protected mItem, while
 * setItem is abstract, so storing the item is left to the concrete binding. Both inflate overloads
 * defer to ViewDataBinding.inflateInternal with the same layout id and the default binding
 * component.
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

/**
 * One assistant message row: icon, title, summary, time and an unread dot.
 */
public abstract class ItemMessageAssistantBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.view.View redPoint;

  @Bindable
  protected com.dalsalor.yiyuan.bean.message.NewMessageDetailBean mItem;

  public ItemMessageAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon, android.widget.TextView tvTitle, android.widget.TextView tvContent, android.widget.TextView tvTime, android.view.View redPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.redPoint = redPoint;
  }

  public abstract void setItem(@Nullable com.dalsalor.yiyuan.bean.message.NewMessageDetailBean item);

  @Nullable
  public com.dalsalor.yiyuan.bean.message.NewMessageDetailBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMessageAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMessageAssistantBinding>inflateInternal(inflater, 2131559019, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller must add the returned root to a list or
    // container itself.
    return ViewDataBinding.<ItemMessageAssistantBinding>inflateInternal(inflater, 2131559019, null, false, DataBindingUtil.getDefaultComponent());
  }
}
