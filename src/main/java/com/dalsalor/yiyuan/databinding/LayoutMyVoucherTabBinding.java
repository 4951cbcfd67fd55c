/*
 * Base binding for the voucher tab layout, with two bindable values, a selected flag and a content
 * string, whose setters the subclass implements. The one-argument inflate builds the layout with
 * no parent and without attaching, using the default binding component. The deprecated overload
 * passes its second argument to inflateInternal as that component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMyVoucherTabBinding extends ViewDataBinding {

  @Bindable
  public Boolean mSelected;

  @Bindable
  public String mContent;

  public LayoutMyVoucherTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setContent(@Nullable String content);

  @NonNull
  public static LayoutMyVoucherTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyVoucherTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object parent) {
    return ViewDataBinding.<LayoutMyVoucherTabBinding>inflateInternal(inflater, 2131559299, null, false, parent);
  }
}
