/*
 * Declares the data-binding base for a dialog with an editable content field, a divider line, two
 * text buttons and a title, and DialogSetSignatureBindingImpl fills in the binding behavior. It
 * defines no bindable variables, so callers read and change the dialog only through the public
 * view fields.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSetSignatureBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentText;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView titleView;

  public DialogSetSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentText, View lineView, TextView noButton, TextView okButton,
      TextView titleView) {
    // The parent constructor receives the component, the root and the count of observed local
    // fields before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.lineView = lineView;
    this.noButton = noButton;
    this.okButton = okButton;
    this.titleView = titleView;
  }

  @NonNull
  public static DialogSetSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a fixed layout resource with no parent and without attaching it, so the caller must
    // place getRoot() itself.
    return ViewDataBinding.<DialogSetSignatureBinding>inflateInternal(inflater, 2131558671, null, false, component);
  }
}
