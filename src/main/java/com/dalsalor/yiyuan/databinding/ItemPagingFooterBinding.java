/*
 * Typed handle for the paging footer item layout, exposing a loading indicator view and a footer
 * text view beside the root. The subclass constructor takes both views from its mapped slots and
 * passes them in. The fields are final, so a binding always points at the views of the layout it
 * inflated.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPagingFooterBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View loadingPb;

  @NonNull
  public final android.widget.TextView footerText;

  public ItemPagingFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View loadingPb, android.widget.TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingPb = loadingPb;
    this.footerText = footerText;
  }

  @NonNull
  public static ItemPagingFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal picks the concrete subclass registered for this layout id and casts the
    // result.
    return ViewDataBinding.<ItemPagingFooterBinding>inflateInternal(inflater, 2131559070, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPagingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemPagingFooterBinding>inflateInternal(inflater, 2131559070, null, false, DataBindingUtil.getDefaultComponent());
  }
}
