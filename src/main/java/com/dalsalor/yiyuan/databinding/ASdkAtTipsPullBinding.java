/*
 * Abstract data-binding type for a layout with two TextViews and one bindable bean; the concrete
 * subclass supplies setBean and the rebinding. Both inflate overloads go through
 * ViewDataBinding.inflateInternal with the default binding component. The one-argument form
 * inflates with no parent and leaves the view unattached.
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

public abstract class ASdkAtTipsPullBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCircleName;

  @NonNull
  public final android.widget.TextView tvTips;

  @Bindable
  protected com.dalsalor.yiyuan.bean.nimHintBean.NimTipsBean bean;

  /**
   * Returns the last bean given to setBean, or null until one is set.
   */
  public com.dalsalor.yiyuan.bean.nimHintBean.NimTipsBean getBean() {
    return bean;
  }

  public ASdkAtTipsPullBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCircleName, android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCircleName = tvCircleName;
    this.tvTips = tvTips;
  }

  public abstract void setBean(@Nullable com.dalsalor.yiyuan.bean.nimHintBean.NimTipsBean bean);

  @NonNull
  public static ASdkAtTipsPullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ASdkAtTipsPullBinding>inflateInternal(inflater, 2131558401, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ASdkAtTipsPullBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ASdkAtTipsPullBinding>inflateInternal(inflater, 2131558401, null, false, DataBindingUtil.getDefaultComponent());
  }
}
