/*
 * Typed handle for another item layout with no named child views, so only the root is reachable
 * through the ViewDataBinding base. Both inflate methods send one layout id and the default
 * binding component to inflateInternal, and the concrete subclass does the view mapping.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOneGameAllImageBinding extends ViewDataBinding {
  public ItemOneGameAllImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOneGameAllImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated root to root immediately.
    return ViewDataBinding.<ItemOneGameAllImageBinding>inflateInternal(inflater, 2131559064, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOneGameAllImageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemOneGameAllImageBinding>inflateInternal(inflater, 2131559064, null, false, DataBindingUtil.getDefaultComponent());
  }
}
