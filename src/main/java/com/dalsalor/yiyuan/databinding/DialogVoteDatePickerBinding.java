/*
 * Base binding for a data-bound dialog made of a DateTimePickerView with confirm and cancel
 * TextViews, each non-null and fixed at construction. A subclass supplies the three views. The
 * static inflate methods build the layout from a fixed resource id with the default binding
 * component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVoteDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final top.defaults.view.DateTimePickerView datePicker;

  @NonNull
  public final android.widget.TextView confirmButton;

  @NonNull
  public final android.widget.TextView cancelButton;

  /**
   * The picker comes first, then confirm, then cancel; the subclass must pass its mapped slots in
   * this same order.
   */
  public DialogVoteDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, top.defaults.view.DateTimePickerView datePicker, android.widget.TextView confirmButton, android.widget.TextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static DialogVoteDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through; a null root leaves the view detached.
    return ViewDataBinding.<DialogVoteDatePickerBinding>inflateInternal(inflater, 2131558695, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVoteDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogVoteDatePickerBinding>inflateInternal(inflater, 2131558695, null, false, DataBindingUtil.getDefaultComponent());
  }
}
