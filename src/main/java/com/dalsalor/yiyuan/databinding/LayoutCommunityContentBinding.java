/*
 * Abstract data-binding type for the community content layout. It exposes no child views and
 * declares one bindable Boolean, showBest, which the subclass sets. The inflate overloads build
 * the instance through ViewDataBinding.inflateInternal with this layout's resource id and the
 * default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCommunityContentBinding extends ViewDataBinding {
  /**
   * Boxed Boolean, so it can be null as well as true or false; the subclass stores it as given.
   */
  @androidx.databinding.Bindable
  protected Boolean mShowBest;

  public LayoutCommunityContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCommunityContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only matters when root is non-null.
    return ViewDataBinding.<LayoutCommunityContentBinding>inflateInternal(inflater, 2131559242, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommunityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutCommunityContentBinding>inflateInternal(inflater, 2131559242, null, false, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setShowBest(@Nullable Boolean showBest);
}
