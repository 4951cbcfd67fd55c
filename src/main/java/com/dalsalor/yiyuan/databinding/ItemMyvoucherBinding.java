/*
 * Declares the binding for a voucher item that holds one image view and two bindable values, a
 * count and a voucher; it declares no setters or inflate methods, so setting and binding them
 * rests with subclasses.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.voucher.VoucherBase;

public abstract class ItemMyvoucherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView voucherImage;

  @Bindable
  public Integer mCount;

  @Bindable
  public VoucherBase mVoucher;

  public ItemMyvoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView voucherImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voucherImage = voucherImage;
  }
}
