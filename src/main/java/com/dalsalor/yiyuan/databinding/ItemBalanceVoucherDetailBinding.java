/*
 * Holds three TextViews of an inflated data-binding layout, nameText, amountText and timeText, as
 * public final fields. A subclass passes the views into the constructor. The static inflate
 * methods create the binding through ViewDataBinding.inflateInternal with the default binding
 * component.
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

public abstract class ItemBalanceVoucherDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView timeText;

  public ItemBalanceVoucherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView amountText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.amountText = amountText;
    this.timeText = timeText;
  }

  @NonNull
  public static ItemBalanceVoucherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attach flag go straight to inflateInternal. The integer is the
    // layout argument that both overloads share.
    return ViewDataBinding.<ItemBalanceVoucherDetailBinding>inflateInternal(inflater, 2131558904, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBalanceVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same call as above with no parent and attachToRoot false, so the caller must add
    // the returned root itself.
    return ViewDataBinding.<ItemBalanceVoucherDetailBinding>inflateInternal(inflater, 2131558904, null, false, DataBindingUtil.getDefaultComponent());
  }
}
