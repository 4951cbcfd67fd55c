/*
 * Declares the binding for a layout holding a dismiss view, a cancel TextView and a RecyclerView.
 * The constructor looks the three views up by id under the root that ViewDataBinding has just
 * stored, and the static inflate methods create the binding through
 * ViewDataBinding.inflateInternal.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PopVoucherRangeBinding extends ViewDataBinding {

  @NonNull
  public final View dismissView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final RecyclerView recyclerView;
  public PopVoucherRangeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each lookup runs once here and searches root and all its descendants for the id.
    this.dismissView = _root.findViewById(com.dalsalor.yiyuan.R.id.dismissView);
    this.cancelView = _root.findViewById(com.dalsalor.yiyuan.R.id.cancelView);
    this.recyclerView = _root.findViewById(com.dalsalor.yiyuan.R.id.recyclerView);
  }

  @NonNull
  public static PopVoucherRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout params.
    return ViewDataBinding.<PopVoucherRangeBinding>inflateInternal(inflater, 2131559490, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopVoucherRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PopVoucherRangeBinding>inflateInternal(inflater, 2131559490, null, false, DataBindingUtil.getDefaultComponent());
  }
}
