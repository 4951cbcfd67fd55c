/*
 * Declares typed handles for the views of a common dialog layout, and a static way to inflate that
 * layout as a data binding. inflate resolves the default binding component and passes the layout
 * resource number to ViewDataBinding.inflateInternal. A concrete subclass constructor then
 * receives the located views and stores each one in a final field. The layout is inflated with no
 * parent and is not attached, so the caller must place getRoot() into a dialog or container
 * itself.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCommonBinding extends ViewDataBinding {
  @NonNull
  public final Space spacer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView middleButton;

  @NonNull
  public final TextView titleView;

  /**
   * The four tv-prefixed handles are filled by the same constructor call as the seven above; each
   * field is set once there and never reassigned.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView tvContent;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvSubContent;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvNegative;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvPositive;

  public DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space spacer, ConstraintLayout rootLayout, TextView contentView, TextView leftButton,
      TextView rightButton, TextView middleButton, TextView titleView, android.widget.TextView tvContent, android.widget.TextView tvSubContent, android.widget.TextView tvNegative, android.widget.TextView tvPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPositive = tvPositive;
    this.tvNegative = tvNegative;
    this.tvSubContent = tvSubContent;
    this.tvContent = tvContent;
    this.spacer = spacer;
    this.rootLayout = rootLayout;
    this.contentView = contentView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.middleButton = middleButton;
    this.titleView = titleView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default component, which is null when none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, 2131558615, null, false, component);
  }
}
