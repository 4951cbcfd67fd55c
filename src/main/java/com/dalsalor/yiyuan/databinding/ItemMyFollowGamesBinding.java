package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMyFollowGamesBinding extends ViewDataBinding {
  @NonNull
  public final com.dalsalor.common.view.OrderLayout tagLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout wikiLayout;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final com.dalsalor.common.view.RoundImageView roundIcon;

  @NonNull
  public final android.widget.LinearLayout linearLayout;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView qualityLabel;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.TextView tvCategoryValue;

  @NonNull
  public final android.view.View ratingView;

  @Bindable
  protected app.bindings.IndexListener mListener;

  @Bindable
  protected com.dalsalor.yiyuan.bean.game.MyFollowGamesResult mResult;

  public ItemMyFollowGamesBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dalsalor.common.view.OrderLayout tagLayout, androidx.constraintlayout.widget.ConstraintLayout itemLayout, androidx.constraintlayout.widget.ConstraintLayout wikiLayout, android.widget.TextView textView, android.widget.TextView textView2, com.dalsalor.common.view.RoundImageView roundIcon, android.widget.LinearLayout linearLayout, android.widget.TextView titleText, android.widget.TextView qualityLabel, android.widget.TextView subtitle, android.widget.TextView tvCategoryValue, android.view.View ratingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.itemLayout = itemLayout;
    this.wikiLayout = wikiLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.roundIcon = roundIcon;
    this.linearLayout = linearLayout;
    this.titleText = titleText;
    this.qualityLabel = qualityLabel;
    this.subtitle = subtitle;
    this.tvCategoryValue = tvCategoryValue;
    this.ratingView = ratingView;
  }

  public abstract void setListener(@Nullable app.bindings.IndexListener listener);

  @Nullable
  public app.bindings.IndexListener getListener() {
    return mListener;
  }

  public abstract void setResult(@Nullable com.dalsalor.yiyuan.bean.game.MyFollowGamesResult result);

  @Nullable
  public com.dalsalor.yiyuan.bean.game.MyFollowGamesResult getResult() {
    return mResult;
  }

  @NonNull
  public static ItemMyFollowGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMyFollowGamesBinding>inflateInternal(inflater, 2131559036, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyFollowGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMyFollowGamesBinding>inflateInternal(inflater, 2131559036, null, false, DataBindingUtil.getDefaultComponent());
  }
}
