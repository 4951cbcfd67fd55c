/*
 * Abstract binding exposing one plain View, vIndicator, with no bindable variables. Code outside
 * the binding changes that view directly. The inflate factories share a fixed layout id and the
 * default binding component, and the short form neither takes a parent nor attaches.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCommunityBannerIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View vIndicator;

  /**
   * vIndicator is typed as a plain View, so any view class in the layout fits. It is stored as
   * supplied by the subclass.
   */
  public ItemCommunityBannerIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View vIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vIndicator = vIndicator;
  }

  @NonNull
  public static ItemCommunityBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCommunityBannerIndicatorBinding>inflateInternal(inflater, 2131558932, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same layout and component as the three-argument form, with a null parent and attachToRoot
    // false.
    return ViewDataBinding.<ItemCommunityBannerIndicatorBinding>inflateInternal(inflater, 2131558932, null, false, DataBindingUtil.getDefaultComponent());
  }
}
