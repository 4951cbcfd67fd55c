/*
 * Abstract data-binding base that keeps the six views of a voucher layout as final fields. The
 * constructor sets the base ViewDataBinding up first and then stores each view once. Subclasses
 * find the views and pass them in; this class declares no variables and no binding logic.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeRedEnvelopeVoucherBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView recordButton;

  /**
   * The component, root and local field count go to ViewDataBinding first. Callers must pass the
   * views in the declared order, because each parameter is stored straight into its matching
   * field.
   */
  public IncludeRedEnvelopeVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView image, TextView primaryText, TextView secondaryText,
      TextView valueText, TextView recordButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.image = image;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.valueText = valueText;
    this.recordButton = recordButton;
  }
}
