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
 * Binding for the game info sub-layout, with three variables: caption, selected and the data bean.
 * The Impl subclass implements the setters with dirty-flag tracking.
 */
public abstract class GameinfoSublayoutBinding extends ViewDataBinding {
  /**
   * Write this through setCaption. Assigning the field directly marks no dirty flag, so no rebind
   * follows.
   */
  @Bindable
  public String mCaption;

  /**
   * There is no getter for this flag; it is read from the field.
   */
  @Bindable
  public boolean mSelected;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final LinearLayout giftPanel;

  @NonNull
  public final LinearLayout rebatePanel;

  @NonNull
  public final LinearLayout couponPanel;

  @NonNull
  public final FrameLayout framePanel;

  @NonNull
  public final TextView giftCountText;

  @NonNull
  public final TextView giftTitleText;

  @NonNull
  public final TextView couponTitleText;

  @NonNull
  public final TextView captionText;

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

  @Bindable
  public GameInfoResult.DataBean mDataBean;

  public GameinfoSublayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, ConstraintLayout firstLayout,
      ConstraintLayout secondLayout, ConstraintLayout thirdLayout, LinearLayout giftPanel,
      LinearLayout rebatePanel, LinearLayout couponPanel, FrameLayout framePanel,
      TextView giftCountText, TextView giftTitleText, TextView couponTitleText, TextView captionText,
      TextView rebateTitleText, TextView rebateCountText, TextView rebateLabelText,
      TextView couponCountText, TextView couponLabelText, TextView captionLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.giftPanel = giftPanel;
    this.rebatePanel = rebatePanel;
    this.couponPanel = couponPanel;
    this.framePanel = framePanel;
    this.giftCountText = giftCountText;
    this.giftTitleText = giftTitleText;
    this.couponTitleText = couponTitleText;
    this.captionText = captionText;
    this.rebateTitleText = rebateTitleText;
    this.rebateCountText = rebateCountText;
    this.rebateLabelText = rebateLabelText;
    this.couponCountText = couponCountText;
    this.couponLabelText = couponLabelText;
    this.captionLabelText = captionLabelText;
  }

  /**
   * A null caption is accepted and is passed straight to captionText.
   */
  public abstract void setCaption(@Nullable String caption);

  @Nullable
  public String getCaption() {
    return mCaption;
  }

  public abstract void setSelected(boolean selected);

  /**
   * A null bean is accepted. The counts then read as 0 and every empty check as false.
   */
  public abstract void setDataBean(@Nullable GameInfoResult.DataBean dataBean);
}
