/*
 * Holds typed references to the views of one new-user gift item and inflates that layout through
 * data binding. The constructor stores the twelve views that a concrete binding passes in. Both
 * inflate methods end in inflateInternal with a fixed layout resource id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: the concrete subclass does the view mapping and binding; this class only exposes the
 * view fields.
 */
public abstract class ItemNewUserGiftBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final LinearLayout llyCountdown;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvDiscardPrice;

  @NonNull
  public final TextView mCountView;

  @NonNull
  public final TextView mTimeView;

  @NonNull
  public final TextView mStatusView;

  @NonNull
  public final TextView mDescView;

  @NonNull
  public final TextView mActionView;

  @NonNull
  public final TextView mNameView;

  /**
   * Passes the root and local field count to ViewDataBinding and keeps each view reference in a
   * final field.
   */
  public ItemNewUserGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivRule, LinearLayout llyCountdown, TextView tvCountdown,
      TextView tvCurrentPrice, TextView tvDiscardPrice, TextView mCountView, TextView mTimeView,
      TextView mStatusView, TextView mDescView, TextView mActionView, TextView mNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivRule = ivRule;
    this.llyCountdown = llyCountdown;
    this.tvCountdown = tvCountdown;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDiscardPrice = tvDiscardPrice;
    this.mCountView = mCountView;
    this.mTimeView = mTimeView;
    this.mStatusView = mStatusView;
    this.mDescView = mDescView;
    this.mActionView = mActionView;
    this.mNameView = mNameView;
  }

  @NonNull
  public static ItemNewUserGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewUserGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates the layout and, when attachToRoot is true, adds it to root. It returns the binding
    // created for the inflated view, cast to this type.
    return ViewDataBinding.<ItemNewUserGiftBinding>inflateInternal(inflater, 2131559054, root, attachToRoot, bindingComponent);
  }
}
