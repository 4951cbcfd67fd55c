/*
 * Base binding for the classify tag layout, keeping its one TextView as labelView. The
 * three-argument inflate uses the default binding component and delegates to the deprecated
 * overload. That overload passes the layout ID, parent, attach flag and component to
 * inflateInternal. attachToParent decides whether the new view is added to the parent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNewClassifyTagBinding extends ViewDataBinding {

  @NonNull
  public final TextView labelView;

  public LayoutNewClassifyTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
  }

  @NonNull
  public static LayoutNewClassifyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewClassifyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewClassifyTagBinding>inflateInternal(inflater, 2131559300, parent, attachToParent, component);
  }
}
