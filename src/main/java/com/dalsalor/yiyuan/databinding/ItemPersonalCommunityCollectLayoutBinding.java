/*
 * Declares the row binding for a collected community post. It holds the shared post binding as an
 * included child plus a separator view, and its static inflate methods build it from the
 * item_personal_community_collect_layout resource.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPersonalCommunityCollectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ItemPersonalCommunityBaseLayoutBinding includeCollectCommunity;

  @NonNull
  public final View separatorView;

  public ItemPersonalCommunityCollectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemPersonalCommunityBaseLayoutBinding includeCollectCommunity,
      View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCollectCommunity = includeCollectCommunity;
    this.separatorView = separatorView;
  }

  @NonNull
  public static ItemPersonalCommunityCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalCommunityCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding, and this cast depends on this layout resource
    // being bound to this class.
    return (ItemPersonalCommunityCollectLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        com.dalsalor.yiyuan.R.layout.item_personal_community_collect_layout, root, attachToRoot, component);
  }
}
