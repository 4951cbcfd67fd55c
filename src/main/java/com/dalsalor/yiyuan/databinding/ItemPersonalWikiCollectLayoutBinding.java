/*
 * Typed handle for a personal wiki collection item layout with no named child views, so only the
 * root is exposed through the ViewDataBinding base. Both inflate overloads hand one layout id and
 * the default binding component to inflateInternal, which returns the concrete subclass.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPersonalWikiCollectLayoutBinding extends ViewDataBinding {
  public ItemPersonalWikiCollectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPersonalWikiCollectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attach flag go straight to inflation; with attachToRoot false the caller adds
    // the view itself.
    return ViewDataBinding.<ItemPersonalWikiCollectLayoutBinding>inflateInternal(inflater, 2131559085, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPersonalWikiCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemPersonalWikiCollectLayoutBinding>inflateInternal(inflater, 2131559085, null, false, DataBindingUtil.getDefaultComponent());
  }
}
