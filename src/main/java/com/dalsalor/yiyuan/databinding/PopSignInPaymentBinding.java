/*
 * Abstract data binding for a layout with tvExpireTime, btnConfirm and two RecyclerViews,
 * rvPaymentPrice and rvPayType. The constructor stores the four views the subclass passes in. The
 * two inflate methods create the concrete binding through inflateInternal with the default binding
 * component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PopSignInPaymentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvExpireTime;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPaymentPrice;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPayType;

  /**
   * The views arrive in this argument order from the subclass, which takes them from fixed slots
   * of its mapped array; swapping arguments would put a view in the wrong field.
   */
  public PopSignInPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvExpireTime, android.widget.TextView btnConfirm, androidx.recyclerview.widget.RecyclerView rvPaymentPrice, androidx.recyclerview.widget.RecyclerView rvPayType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExpireTime = tvExpireTime;
    this.btnConfirm = btnConfirm;
    this.rvPaymentPrice = rvPaymentPrice;
    this.rvPayType = rvPayType;
  }

  @NonNull
  public static PopSignInPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The int literal is the layout resource id; a true attachToRoot adds the inflated view to
    // root.
    return ViewDataBinding.<PopSignInPaymentBinding>inflateInternal(inflater, 2131559486, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopSignInPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the caller adds the root itself.
    return ViewDataBinding.<PopSignInPaymentBinding>inflateInternal(inflater, 2131559486, null, false, DataBindingUtil.getDefaultComponent());
  }
}
