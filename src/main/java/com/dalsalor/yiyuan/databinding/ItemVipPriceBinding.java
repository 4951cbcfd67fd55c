/*
 * Declares the views and two bindable variables, a selected flag and a VipListBean, for the
 * item_vip_price layout. A subclass must implement both setters, and the inflate overloads create
 * that subclass through ViewDataBinding.inflateInternal.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;

public abstract class ItemVipPriceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView descText;

  /**
   * mVipSelected is a primitive and so starts false; mVipListBean starts null until assigned.
   */
  @Bindable
  public boolean mVipSelected;

  @Bindable
  public GameInfoResult.DataBean.VipListBean mVipListBean;

  public ItemVipPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView priceText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.priceText = priceText;
    this.descText = descText;
  }

  public abstract void setVipSelected(boolean vipSelected);

  public abstract void setVipListBean(@Nullable GameInfoResult.DataBean.VipListBean vipListBean);

  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_vip_price and returns the binding registered for it; when
    // attachToRoot is true the layout is added to root.
    return ViewDataBinding.<ItemVipPriceBinding>inflateInternal(inflater, R.layout.item_vip_price, root, attachToRoot, component);
  }

}
