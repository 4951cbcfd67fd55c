/*
 * Base type for a list item that shows one result entry in a TextView. The result field is the
 * bindable input, and setResult is left to a subclass that stores it and refreshes the text. The
 * inflate methods build the item from a fixed layout resource through inflateInternal. They use
 * the default binding component unless one is given.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.recharge.TBBListBean;

public abstract class TbbItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  public TBBListBean.DataPageBean.ResultBean result;

  /**
   * The subclass passes in textView after mapping the layout's views. The count of observable
   * local fields goes on to ViewDataBinding.
   */
  public TbbItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setResult(@Nullable TBBListBean.DataPageBean.ResultBean result);

  @NonNull
  public static TbbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with LayoutInflater, attachToParent false keeps the root detached while a non-null parent
    // still supplies its layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TbbItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TbbItemBinding>inflateInternal(inflater, 2131559576, parent, attachToParent, component);
  }
}
