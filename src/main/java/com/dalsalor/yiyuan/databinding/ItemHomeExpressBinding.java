/*
 * Abstract data binding for a home list row that exposes a CardView, a centre View and a title
 * TextView, and holds an untyped bean. Because the bean is typed as Object, the implementation
 * decides at bind time what it can read from it. The inflate overloads build the concrete binding
 * through ViewDataBinding.inflateInternal with the default component.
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

public abstract class ItemHomeExpressBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final android.view.View viewCentre;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Declared as Object, so any value can be stored; only what the implementation recognises is
   * shown in the views.
   */
  @Bindable
  protected java.lang.Object bean;

  public java.lang.Object getBean() {
    return bean;
  }

  public ItemHomeExpressBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardView, android.view.View viewCentre, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.viewCentre = viewCentre;
    this.titleText = titleText;
  }

  public abstract void setBean(@Nullable java.lang.Object bean);

  @NonNull
  public static ItemHomeExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemHomeExpressBinding>inflateInternal(inflater, 2131559003, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemHomeExpressBinding>inflateInternal(inflater, 2131559003, null, false, DataBindingUtil.getDefaultComponent());
  }
}
