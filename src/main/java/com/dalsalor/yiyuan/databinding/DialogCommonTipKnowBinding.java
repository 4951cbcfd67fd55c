/*
 * Declares the title text, confirm text and divider views of a dialog layout. It also inflates
 * that layout with the default binding component, attached to no parent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCommonTipKnowBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final View divider;

  public DialogCommonTipKnowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView confirmText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.confirmText = confirmText;
    this.divider = divider;
  }

  @NonNull
  public static DialogCommonTipKnowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing DataBindingUtil.getDefaultComponent() to the two-argument overload, which is
    // marked deprecated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonTipKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add getRoot() to a window or
    // container.
    return ViewDataBinding.<DialogCommonTipKnowBinding>inflateInternal(inflater, 2131558618, null, false, component);
  }
}
