/*
 * Base binding for an account-switch dialog that exposes seven views as public final fields. A
 * subclass supplies these views through the constructor. Both inflate methods end in
 * inflateInternal with a null parent and no attachment, so the caller must place the returned root
 * itself. The single-argument form uses the default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;

public abstract class DialogAccountSwitchBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView switchText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  public DialogAccountSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatar, TextView cancelText, TextView confirmText, TextView nameText,
      TextView switchText, TextView tipText, TextView titleText) {
    // _localFieldCount goes to ViewDataBinding unchanged; DialogAccountSwitchBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.nameText = nameText;
    this.switchText = switchText;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogAccountSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast assumes the binding created for this layout resource is a
    // DialogAccountSwitchBinding subclass, such as DialogAccountSwitchBindingImpl.
    return (DialogAccountSwitchBinding) ViewDataBinding.inflateInternal(inflater, 2131558600, null, false, bindingComponent);
  }
}
