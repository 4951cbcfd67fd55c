/*
 * Describes a data-binding layout. The abstract class holds typed references to its views and its
 * three included sub-layout bindings, plus two bindable Float values, amount and balance. A
 * subclass supplies setAmount and setBalance, and the constructor passes the binding component,
 * root and local field count up to ViewDataBinding. The one-argument inflate uses the default
 * component from DataBindingUtil. The deprecated overload takes an explicit component and
 * delegates to inflateInternal, which returns the binding for the layout id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.custom.LoadinIMG;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityRedEnvelopeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Included sub-layouts are exposed as their own bindings, so their views are reached through
   * these fields.
   */
  @NonNull
  public final IncludeRedEnvelopeCoinBinding coinInclude;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeRedEnvelopeScoreBinding scoreInclude;

  @NonNull
  public final ImageView scoreIcon;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final IncludeRedEnvelopeVoucherBinding voucherInclude;

  @NonNull
  public final ImageView voucherIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LoadinIMG loadingImage;

  @NonNull
  public final TextView tvSourceEnd;

  /**
   * The field is a boxed Float so that null is allowed, matching the nullable setter parameter.
   */
  @Bindable
  public Float amount;

  @Bindable
  public Float balance;

  /**
   * Subclasses must pass the views in this parameter order, which differs from the field order.
   */
  public ActivityRedEnvelopeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, IncludeRedEnvelopeCoinBinding coinInclude,
      IncludeRedEnvelopeScoreBinding scoreInclude, IncludeRedEnvelopeVoucherBinding voucherInclude,
      ImageView coinIcon, ImageView scoreIcon, ImageView voucherIcon, RoundImageView avatarImage,
      LinearLayout contentLayout, LoadinIMG loadingImage, RecyclerView recyclerView, Space spacer,
      Toolbar toolbar, TextView titleText, TextView amountText, TextView balanceText,
      TextView hintText, View topDivider, View bottomDivider, TextView tvSourceEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coinInclude = coinInclude;
    this.coinIcon = coinIcon;
    this.avatarImage = avatarImage;
    this.spacer = spacer;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.amountText = amountText;
    this.balanceText = balanceText;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.scoreInclude = scoreInclude;
    this.scoreIcon = scoreIcon;
    this.bottomDivider = bottomDivider;
    this.voucherInclude = voucherInclude;
    this.voucherIcon = voucherIcon;
    this.contentLayout = contentLayout;
    this.hintText = hintText;
    this.loadingImage = loadingImage;
    this.tvSourceEnd = tvSourceEnd;
  }

  public abstract void setAmount(@Nullable Float amount);

  public abstract void setBalance(@Nullable Float balance);

  @NonNull
  public static ActivityRedEnvelopeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedEnvelopeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal gets a null parent and attach set to false, so the root is not added to any
    // container.
    return ViewDataBinding.<ActivityRedEnvelopeDetailsBinding>inflateInternal(inflater, 2131558541, null, false, component);
  }
}
