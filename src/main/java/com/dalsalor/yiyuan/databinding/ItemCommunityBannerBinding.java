/*
 * Abstract binding exposing one ImageView, ivBanner, with no bindable variables. Callers set the
 * image directly through that field. Two inflate factories build the binding from a fixed layout
 * id with the default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCommunityBannerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBanner;

  /**
   * ivBanner comes from the subclass's mapped array and is stored unchanged.
   */
  public ItemCommunityBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static ItemCommunityBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root. The one-argument overload
    // below never attaches.
    return ViewDataBinding.<ItemCommunityBannerBinding>inflateInternal(inflater, 2131558931, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCommunityBannerBinding>inflateInternal(inflater, 2131558931, null, false, DataBindingUtil.getDefaultComponent());
  }
}
