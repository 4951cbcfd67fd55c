/*
 * Holds the four child views of a welfare topic item as final fields, a button, an OrderLayout and
 * two text views, which a subclass fills once through the constructor; it declares no bound
 * variables.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.OrderLayout;

public abstract class ItemWelfareTopicBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Hands the binding setup to ViewDataBinding first, then stores each view exactly as given.
   */
  public ItemWelfareTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, OrderLayout orderLayout, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.orderLayout = orderLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
