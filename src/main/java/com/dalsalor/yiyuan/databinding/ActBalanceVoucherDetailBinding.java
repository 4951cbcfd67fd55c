/*
 * Abstract data-binding type for a layout holding a TitleLayout, a RecyclerView and a TextView,
 * with no bindable variables. The two inflate overloads share one layout and the default binding
 * component. The one-argument form inflates without a parent and unattached.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.custom.TitleLayout;

public abstract class ActBalanceVoucherDetailBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  /**
   * Stores the views the subclass maps from the layout; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public ActBalanceVoucherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayout titleLayout, RecyclerView recyclerView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @NonNull
  public static ActBalanceVoucherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActBalanceVoucherDetailBinding>inflateInternal(inflater, 2131558449, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActBalanceVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActBalanceVoucherDetailBinding>inflateInternal(inflater, 2131558449, null, false, DataBindingUtil.getDefaultComponent());
  }
}
