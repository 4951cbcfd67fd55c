/*
 * Abstract binding for an item layout that exposes a single TextView, reason, with no bindable
 * variables, so callers set its content directly. Inflation goes through
 * ViewDataBinding.inflateInternal with the default component and is detached when no parent is
 * given.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTwiceReasonItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView reason;

  /**
   * A subclass supplies the reason view; _localFieldCount is passed unchanged to the base class.
   */
  public LayoutTwiceReasonItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView reason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reason = reason;
  }

  @NonNull
  public static LayoutTwiceReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTwiceReasonItemBinding>inflateInternal(inflater, 2131559345, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTwiceReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutTwiceReasonItemBinding>inflateInternal(inflater, 2131559345, null, false, DataBindingUtil.getDefaultComponent());
  }
}
