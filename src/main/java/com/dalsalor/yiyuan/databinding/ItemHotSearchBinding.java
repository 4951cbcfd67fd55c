/*
 * Abstract data binding for a hot-search item that exposes a content LinearLayout, a divider View
 * and a CardView, and has no bindable variables. The constructor only stores the three views it is
 * given. Both inflate overloads route through ViewDataBinding.inflateInternal with the default
 * binding component and the same layout id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHotSearchBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final android.view.View divider;

  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView cardView;

  public ItemHotSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout contentLayout, android.view.View divider, androidx.cardview.widget.CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.divider = divider;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemHotSearchBinding>inflateInternal(inflater, 2131559006, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, no parent layout params are
    // applied and the root stays detached.
    return ViewDataBinding.<ItemHotSearchBinding>inflateInternal(inflater, 2131559006, null, false, DataBindingUtil.getDefaultComponent());
  }
}
