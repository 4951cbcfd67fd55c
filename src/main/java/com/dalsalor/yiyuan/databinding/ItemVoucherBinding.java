/*
 * Abstract base for a voucher item binding that holds two bindable variables, a VoucherBase and a
 * StatusCallback, with no view fields and no inflate helpers.
 */
package com.dalsalor.yiyuan.databinding;

import app.status.StatusCallback;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.voucher.VoucherBase;

public abstract class ItemVoucherBinding extends ViewDataBinding {
  @Bindable
  public VoucherBase mVoucher;

  @Bindable
  public StatusCallback mDetail;

  public ItemVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
