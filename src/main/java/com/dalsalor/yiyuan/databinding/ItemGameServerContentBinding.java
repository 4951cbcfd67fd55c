/*
 * Declares the abstract binding for a server-content row, holding one bindable
 * GameServerItemContent that the concrete subclass renders. It exposes no view fields, so callers
 * reach the views only through the subclass. The inflate overloads build the instance with
 * ViewDataBinding.inflateInternal and this row's layout id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.message.GameServerItemContent;

/**
 * Generated DataBinding for ItemGameServerContent.
 */
public abstract class ItemGameServerContentBinding extends ViewDataBinding {

  /**
   * Public, and assigned by setContent in the subclass. It may be null.
   */
  @Bindable
  public GameServerItemContent content;

  public ItemGameServerContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(@Nullable GameServerItemContent content);

  @NonNull
  public static ItemGameServerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameServerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ItemGameServerContentBinding) ViewDataBinding.inflateInternal(inflater, 2131558985, parent, attachToParent, bindingComponent);
  }
}
