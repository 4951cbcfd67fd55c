/*
 * Declares the data-binding base for an item that shows one NimOnlineUserBean, exposing its avatar
 * view and the bound bean. Concrete subclasses supply setBean. The static inflate methods build
 * the layout through ViewDataBinding.inflateInternal and cast the result to this type.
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

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.chart.NimOnlineUserBean;

public abstract class ItemNimActiveMemberBinding extends ViewDataBinding {

  @NonNull
  public final RoundImageView avatar;

  @Bindable
  public NimOnlineUserBean mBean;

  public ItemNimActiveMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  public abstract void setBean(@Nullable NimOnlineUserBean bean);

  @NonNull
  public static ItemNimActiveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's app-wide default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNimActiveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if this layout id is registered to this binding class; otherwise it
    // throws ClassCastException.
    return (ItemNimActiveMemberBinding) ViewDataBinding.inflateInternal(inflater, 2131559058, root, attachToRoot, component);
  }
}
