/*
 * Declares a data-binding base that holds an icon view and two text views, all handed in through
 * the constructor. It declares no bindable variables and no inflate helpers, so any binding logic
 * is left to subclasses.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;

public abstract class ItemNimTabTipBinding extends ViewDataBinding {

  @NonNull
  public final RoundImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ItemNimTabTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView iconView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
