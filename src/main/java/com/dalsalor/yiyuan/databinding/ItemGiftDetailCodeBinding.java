/*
 * Base class for the item_gift_detail_code layout binding: it exposes six views and two bindable
 * values, a gift code bean and a selected flag. Subclasses implement setGiftCode. The inflate
 * methods get the binding through inflateInternal, and the three-argument form uses the default
 * component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.welfare.GiftCodesBean;

public abstract class ItemGiftDetailCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvCopy;

  @Bindable
  public GiftCodesBean mGiftCode;

  /**
   * Unlike mGiftCode, this flag has no abstract setter declared here.
   */
  @Bindable
  public boolean mSelected;

  /**
   * The subclass has already found the views, and this constructor only stores them.
   * _localFieldCount sets the number of observable slots the subclass uses.
   */
  public ItemGiftDetailCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIndex, ConstraintLayout layoutRoot, TextView tvCode, TextView tvTime,
      TextView tvStatus, TextView tvCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndex = tvIndex;
    this.layoutRoot = layoutRoot;
    this.tvCode = tvCode;
    this.tvTime = tvTime;
    this.tvStatus = tvStatus;
    this.tvCopy = tvCopy;
  }

  public abstract void setGiftCode(@Nullable GiftCodesBean giftCode);

  @NonNull
  public static ItemGiftDetailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftDetailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; the binding is returned
    // either way.
    return ViewDataBinding.<ItemGiftDetailCodeBinding>inflateInternal(inflater, R.layout.item_gift_detail_code, root, attachToRoot, component);
  }
}
