/*
 * Declares the binding for a voucher apply-game row, a RoundImageView game icon and an action
 * TextView, and the factory methods that inflate it. The three-argument inflate adds the default
 * component and delegates. The four-argument form inflates the layout by numeric resource id with
 * the data binding library and casts the result, and the concrete subclass fills the view fields.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;

public abstract class ItemVoucherApplyGameBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivGameIcon;

  @NonNull
  public final TextView actionText;

  public ItemVoucherApplyGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivGameIcon, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGameIcon = ivGameIcon;
    this.actionText = actionText;
  }

  @NonNull
  public static ItemVoucherApplyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component when the caller does not choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherApplyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding class generated for this layout
    // id.
    return (ItemVoucherApplyGameBinding)ViewDataBinding.inflateInternal(inflater, 2131559171, root, attachToRoot, component);
  }
}
