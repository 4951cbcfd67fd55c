/*
 * Abstract binding for a layout that exposes a time text view and two plain views, topTag and
 * divider, and has no bindable variables. The static inflate methods build the concrete class
 * through ViewDataBinding.inflateInternal with the default component, and the no-parent overload
 * inflates detached.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRecentUpdateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView timeText;

  @NonNull
  public final android.view.View topTag;

  @NonNull
  public final android.view.View divider;

  /**
   * Subclasses must pass the three views in this order; _localFieldCount goes straight to the base
   * class.
   */
  public LayoutRecentUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView timeText, android.view.View topTag, android.view.View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
    this.topTag = topTag;
    this.divider = divider;
  }

  @NonNull
  public static LayoutRecentUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutRecentUpdateBinding>inflateInternal(inflater, 2131559319, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRecentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutRecentUpdateBinding>inflateInternal(inflater, 2131559319, null, false, DataBindingUtil.getDefaultComponent());
  }
}
