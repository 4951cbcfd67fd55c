/*
 * Provides an abstract binding that exposes a PickerView and two TextViews of a mode-choice dialog
 * as final fields, so callers reach them without view lookups. The constructor only stores the
 * views it is given; the concrete subclass supplies them from its mapped array. Both inflate
 * overloads pass the same layout constant with the default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogChoiceModePickerBinding extends ViewDataBinding {
  @NonNull
  public final top.defaults.view.PickerView picker;

  @NonNull
  public final android.widget.TextView secondText;

  @NonNull
  public final android.widget.TextView firstText;

  /**
   * The argument order is picker, secondText, firstText, and the subclass must cast bindings[1] to
   * bindings[3] in that same order.
   */
  public DialogChoiceModePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, top.defaults.view.PickerView picker, android.widget.TextView secondText, android.widget.TextView firstText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picker = picker;
    this.secondText = secondText;
    this.firstText = firstText;
  }

  @NonNull
  public static DialogChoiceModePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogChoiceModePickerBinding>inflateInternal(inflater, 2131558606, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChoiceModePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogChoiceModePickerBinding>inflateInternal(inflater, 2131558606, null, false, DataBindingUtil.getDefaultComponent());
  }
}
