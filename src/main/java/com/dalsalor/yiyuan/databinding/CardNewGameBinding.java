/*
 * Declares the data-binding holder for a game card layout: eleven final view references, plus the
 * base ViewDataBinding state passed to super. It is abstract, so a subclass finds the views and
 * supplies them through the constructor, and callers then read the fields directly.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AutoWeightImageView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;

public abstract class CardNewGameBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final AutoWeightImageView coverImage;

  @NonNull
  public final RoundImageView iconImage;

  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView sizeText;

  public CardNewGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot, AutoWeightImageView coverImage, RoundImageView iconImage,
      OrderLayout orderLayout, RelativeLayout leftLayout, RelativeLayout rightLayout,
      TextView titleText, TextView subtitleText, TextView nameText, TextView scoreText,
      TextView sizeText) {
    // Java requires the super call first; it stores the binding component, the root view and the
    // count of observed local fields, which CardNewGameBindingImpl passes as zero because it
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.orderLayout = orderLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.sizeText = sizeText;
  }
}
