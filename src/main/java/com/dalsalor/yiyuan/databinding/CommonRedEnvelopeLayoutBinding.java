/*
 * Declares the typed view fields of the red-envelope layout as an abstract ViewDataBinding: three
 * text views, a Space, three images, a ConstraintLayout and a RelativeLayout. The constructor
 * forwards the binding component, root view and observed-field count to ViewDataBinding and stores
 * each view once. A subclass supplies the rebinding logic and decides which found view fills each
 * field.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CommonRedEnvelopeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RelativeLayout envelopeLayout;

  /**
   * _localFieldCount sizes the ViewDataBinding's table of observed fields; the implementation
   * passes 0.
   */
  public CommonRedEnvelopeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView subtitleText, TextView descriptionText, Space spacer,
      ImageView iconImage, ImageView closeImage, ImageView arrowImage,
      ConstraintLayout contentLayout, RelativeLayout envelopeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.spacer = spacer;
    this.iconImage = iconImage;
    this.closeImage = closeImage;
    this.arrowImage = arrowImage;
    this.contentLayout = contentLayout;
    this.envelopeLayout = envelopeLayout;
  }
}
