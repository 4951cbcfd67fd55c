/*
 * Holds the views of a voucher item and three bindable values: an end drawable, a StatusCallback
 * listener and a VoucherBase. The constructor stores each view it is passed. It then points
 * classifyText at the same object as typeLabel and actionView at the same object as cover, so each
 * pair of names reaches one view. Setting the bindable values is left to abstract setters in a
 * subclass, and the getters return the protected fields. setCoverDrawable writes straight to the
 * cover image without going through any bindable value.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVoucherV2Binding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mTvReceive;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @NonNull
  public final android.widget.ImageView cover;

  @NonNull
  public final android.widget.TextView mTvOutTime;

  @NonNull
  public final android.widget.TextView mTvDescMinusMoney;

  @NonNull
  public final android.widget.TextView mTvUse;

  @NonNull
  public final android.widget.TextView mTvTitle;

  @NonNull
  public final android.widget.TextView typeLabel;

  /** The same label as typeLabel, under the name the voucher list uses. */
  @NonNull
  public final android.widget.TextView classifyText;

  /** The same view as cover: tapping it claims a face-value voucher. */
  @NonNull
  public final android.widget.ImageView actionView;

  /**
   * These start at null and are written only by subclass code; the getters return them as stored.
   */
  @Bindable
  protected android.graphics.drawable.Drawable mDrawableEnd;

  @Bindable
  protected app.status.StatusCallback mListener;

  @Bindable
  protected com.dalsalor.yiyuan.bean.voucher.VoucherBase mVoucher;

  @NonNull
  public final android.view.View leftLayout;

  @NonNull
  public final android.view.View faceOverlay;

  @NonNull
  public final android.widget.ImageView roundIcon;

  @NonNull
  public final android.view.View stampView;

  @NonNull
  public final android.view.View statusView;

  public ItemVoucherV2Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout mTvReceive, androidx.constraintlayout.widget.Guideline guideline, android.widget.ImageView cover, android.widget.TextView mTvOutTime, android.widget.TextView mTvDescMinusMoney, android.widget.TextView mTvUse, android.widget.TextView mTvTitle, android.widget.TextView typeLabel, android.view.View leftLayout, android.view.View faceOverlay, android.widget.ImageView roundIcon, android.view.View stampView, android.view.View statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.faceOverlay = faceOverlay;
    this.roundIcon = roundIcon;
    this.stampView = stampView;
    this.statusView = statusView;
    this.mTvReceive = mTvReceive;
    this.guideline = guideline;
    this.cover = cover;
    this.mTvOutTime = mTvOutTime;
    this.mTvDescMinusMoney = mTvDescMinusMoney;
    this.mTvUse = mTvUse;
    this.mTvTitle = mTvTitle;
    this.typeLabel = typeLabel;
    // These are aliases, not separate views: nothing is passed in for classifyText or actionView.
    // Any change made through either name shows on typeLabel or cover.
    this.classifyText = typeLabel;
    this.actionView = cover;
  }

  /**
   * setDrawableEnd, setVoucher and setListener are abstract; the subclass decides how each value
   * reaches the views.
   */
  public abstract void setDrawableEnd(@Nullable android.graphics.drawable.Drawable drawableEnd);

  @Nullable
  public android.graphics.drawable.Drawable getDrawableEnd() {
    return mDrawableEnd;
  }

  /**
   * Sets the image at once on cover, which actionView also refers to. Nothing is stored in a
   * bindable field, so no getter reports this drawable.
   */
  public void setCoverDrawable(@Nullable android.graphics.drawable.Drawable coverDrawable) {
    cover.setImageDrawable(coverDrawable);
  }

  public abstract void setVoucher(@Nullable com.dalsalor.yiyuan.bean.voucher.VoucherBase voucher);

  @Nullable
  public com.dalsalor.yiyuan.bean.voucher.VoucherBase getVoucher() {
    return mVoucher;
  }

  public abstract void setListener(@Nullable app.status.StatusCallback listener);

  @Nullable
  public app.status.StatusCallback getListener() {
    return mListener;
  }

  @NonNull
  public static ItemVoucherV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemVoucherV2Binding>inflateInternal(inflater, 2131559172, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoucherV2Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemVoucherV2Binding>inflateInternal(inflater, 2131559172, null, false, DataBindingUtil.getDefaultComponent());
  }
}
