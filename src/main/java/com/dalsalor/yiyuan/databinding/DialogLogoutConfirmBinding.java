/*
 * Declares the view fields of a logout confirmation dialog layout and inflates that layout. Each
 * inflate call passes the work to ViewDataBinding.inflateInternal, which builds the concrete
 * binding subclass and fills these final fields through the constructor.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLogoutConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters arrive in the order the subclass reads its bindings array, not in field order.
   * Each view is stored once, and the fields never change after construction.
   */
  public DialogLogoutConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, LinearLayout buttonLayout, TextView tvConfirm,
      NestedScrollView scrollContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.buttonLayout = buttonLayout;
    this.tvConfirm = tvConfirm;
    this.scrollContent = scrollContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<DialogLogoutConfirmBinding>inflateInternal(inflater, 2131558641, null, false, component);
  }
}
