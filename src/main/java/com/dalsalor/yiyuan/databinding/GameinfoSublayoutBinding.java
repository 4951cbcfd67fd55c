/*
 * Declares the views of a game info panel and the state for three bound values, leaving view
 * lookup and binding to the generated subclass. That subclass supplies every view through the
 * constructor in a fixed parameter order and implements the three abstract setters. Each setter
 * stores its value in the matching public field before any rebind runs. Only receiveText also has
 * a getter here.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.GameInfoResult;

/**
 * Binding for the game info sub-layout, with three variables: receiveText, showGift and the data bean.
 * The Impl subclass implements the setters with dirty-flag tracking.
 */
public abstract class GameinfoSublayoutBinding extends ViewDataBinding {
  /**
   * Write this through setReceiveText. Assigning the field directly marks no dirty flag, so no rebind
   * follows.
   */
  @Bindable
  public String mReceiveText;

  /**
   * Defaults to false until setShowGift is called; as with mReceiveText, a direct write triggers
   * no rebind.
   */
  @Bindable
  public boolean mShowGift;

  /**
   * The subclass applies the showGift highlight to this layout.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout rebatePanel;

  /**
   * The subclass switches this panel's background with showGift.
   */
  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final FrameLayout framePanel;

  /**
   * The subclass fills this with the bean's gift count and colors it by the bean's empty-gift
   * test.
   */
  @NonNull
  public final TextView giftCountText;

  @NonNull
  public final TextView giftTitleText;

  @NonNull
  public final TextView couponTitleText;

  @NonNull
  public final TextView tvOneKeyCollect;

  @NonNull
  public final TextView rebateTitleText;

  @NonNull
  public final TextView rebateCountText;

  @NonNull
  public final TextView rebateLabelText;

  @NonNull
  public final TextView couponCountText;

  @NonNull
  public final TextView couponLabelText;

  @NonNull
  public final TextView captionLabelText;

  /**
   * May be null; the subclass then binds counts of zero and leaves the coupon count text null.
   */
  @Bindable
  public GameInfoResult.DataBean mDataBean;

  @NonNull
  public final android.widget.TextView tvSingleGift;

  @NonNull
  public final android.widget.TextView tvDoubleGift;

  @NonNull
  public final android.widget.TextView tvGiftMore;

  @NonNull
  public final android.widget.TextView gameinfoCommentCount;

  @NonNull
  public final android.widget.TextView gameinfoTitle;

  @NonNull
  public final android.widget.TextView gameinfoName;

  @NonNull
  public final android.widget.TextView gameinfoVersion;

  @NonNull
  public final android.widget.TextView gameinfoSize;

  @NonNull
  public final android.widget.TextView gameinfoDate;

  /**
   * Parameter order here is neither field declaration order nor assignment order; the subclass's
   * casts must line up with this list, and a mismatch either binds the wrong view or fails with
   * ClassCastException.
   */
  public GameinfoSublayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, ConstraintLayout firstLayout,
      ConstraintLayout secondLayout, ConstraintLayout thirdLayout, LinearLayout llGift,
      LinearLayout rebatePanel, LinearLayout llCoupon, FrameLayout framePanel,
      TextView giftCountText, TextView giftTitleText, TextView couponTitleText, TextView tvOneKeyCollect,
      TextView rebateTitleText, TextView rebateCountText, TextView rebateLabelText,
      TextView couponCountText, TextView couponLabelText, TextView captionLabelText, android.widget.TextView tvSingleGift, android.widget.TextView tvDoubleGift, android.widget.TextView tvGiftMore, android.widget.TextView gameinfoCommentCount, android.widget.TextView gameinfoTitle, android.widget.TextView gameinfoName, android.widget.TextView gameinfoVersion, android.widget.TextView gameinfoSize, android.widget.TextView gameinfoDate) {
    // The nine TextViews at the end of the parameter list are assigned first; the order has no
    // effect, since each field is written once.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSingleGift = tvSingleGift;
    this.tvDoubleGift = tvDoubleGift;
    this.tvGiftMore = tvGiftMore;
    this.gameinfoCommentCount = gameinfoCommentCount;
    this.gameinfoTitle = gameinfoTitle;
    this.gameinfoName = gameinfoName;
    this.gameinfoVersion = gameinfoVersion;
    this.gameinfoSize = gameinfoSize;
    this.gameinfoDate = gameinfoDate;
    this.containerLayout = containerLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.llGift = llGift;
    this.rebatePanel = rebatePanel;
    this.llCoupon = llCoupon;
    this.framePanel = framePanel;
    this.giftCountText = giftCountText;
    this.giftTitleText = giftTitleText;
    this.couponTitleText = couponTitleText;
    this.tvOneKeyCollect = tvOneKeyCollect;
    this.rebateTitleText = rebateTitleText;
    this.rebateCountText = rebateCountText;
    this.rebateLabelText = rebateLabelText;
    this.couponCountText = couponCountText;
    this.couponLabelText = couponLabelText;
    this.captionLabelText = captionLabelText;
  }

  /**
   * A null receiveText is accepted and is passed straight to tvOneKeyCollect.
   */
  public abstract void setReceiveText(@Nullable String receiveText);

  /**
   * Returns the last value stored by setReceiveText, or null before any call.
   */
  @Nullable
  public String getReceiveText() {
    return mReceiveText;
  }

  /**
   * Takes a primitive, so a null Boolean passed through setVariable fails on unboxing before this
   * runs.
   */
  public abstract void setShowGift(boolean showGift);

  /**
   * Null is accepted and stored as is.
   */
  public abstract void setDataBean(@Nullable GameInfoResult.DataBean dataBean);
}
