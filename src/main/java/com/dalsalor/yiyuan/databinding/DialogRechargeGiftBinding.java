/*
 * Abstract binding type for a dialog layout that exposes three text views, for content, cancel and
 * confirm. The concrete subclass supplies these from its mapped views through the constructor, and
 * the static inflate methods create the layout via the data binding library's default component.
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

public abstract class DialogRechargeGiftBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;
  /**
   * The three views are stored as given, in content, cancel, confirm order; no null check is made
   * here.
   */
  public DialogRechargeGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogRechargeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogRechargeGiftBinding>inflateInternal(inflater, 2131558657, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRechargeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the root view.
    return ViewDataBinding.<DialogRechargeGiftBinding>inflateInternal(inflater, 2131558657, null, false, DataBindingUtil.getDefaultComponent());
  }
}
