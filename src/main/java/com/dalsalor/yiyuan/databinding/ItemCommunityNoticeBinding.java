/*
 * Declares the binding for a community notice item. It holds one bindable notice value with an
 * abstract setter and provides inflate methods that create the binding for this item's layout. The
 * subclass decides how the notice reaches the views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.chart.community.CommunityNotice;

public abstract class ItemCommunityNoticeBinding extends ViewDataBinding {
  @Bindable
  public CommunityNotice notice;

  public ItemCommunityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNotice(@Nullable CommunityNotice notice);

  @NonNull
  public static ItemCommunityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The numeric argument selects the notice item's layout.
    return ViewDataBinding.<ItemCommunityNoticeBinding>inflateInternal(inflater, 2131558943, root, attachToRoot, component);
  }
}
