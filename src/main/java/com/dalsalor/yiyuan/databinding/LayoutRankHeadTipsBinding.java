/*
 * Abstract data-binding class for a layout with one text view and one bindable String, tips. A
 * subclass supplies setTips and the rebinding logic, while the static inflate methods create the
 * concrete instance through ViewDataBinding.inflateInternal with the default binding component.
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

public abstract class LayoutRankHeadTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTips;

  /**
   * Last value handed to setTips, possibly null. getTips reads it back, and the subclass reads it
   * when it rebinds.
   */
  @Bindable
  protected java.lang.String tips;

  public java.lang.String getTips() {
    return tips;
  }

  public LayoutRankHeadTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
  }

  public abstract void setTips(@Nullable java.lang.String tips);

  @NonNull
  public static LayoutRankHeadTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutRankHeadTipsBinding>inflateInternal(inflater, 2131559317, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRankHeadTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutRankHeadTipsBinding>inflateInternal(inflater, 2131559317, null, false, DataBindingUtil.getDefaultComponent());
  }
}
