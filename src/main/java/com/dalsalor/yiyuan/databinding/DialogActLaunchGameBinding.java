/*
 * Base binding for a game-launch dialog. It holds a bindable SingleSpreadGameBean and eighteen
 * views, among them a DWebView, a DownloadButton, a LightGameView and several labels. The
 * constructor only stores the views. A subclass implements setSpreadGame, while getSpreadGame
 * reads the field directly. Both inflate methods go through inflateInternal with a null parent and
 * no attachment, and the single-argument form uses the default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderDirectionLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean;
import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.custom.LoadinIMG;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;

import wendu.dsbridge.DWebView;

public abstract class DialogActLaunchGameBinding extends ViewDataBinding {
  /**
   * Marked bindable, so a subclass can refer to it in binding expressions; it stays null until
   * setSpreadGame assigns it.
   */
  @Bindable
  public SingleSpreadGameBean mSpreadGame;

  @NonNull
  public final OrderDirectionLayout orderLayout;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * Filled from the constructor parameter lightGame, so the field name differs from the parameter
   * name.
   */
  @NonNull
  public final LightGameView directPlayGame;

  /**
   * Filled from the constructor parameter downloadButton.
   */
  @NonNull
  public final DownloadButton download;

  @NonNull
  public final RoundImageView icon;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LoadinIMG loadingImage;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final QualityGameLabel qualityLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final AlwaysMarqueeTextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final DWebView webView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivTip;

  /**
   * Parameters are stored by position, and ivTip comes last in the list. Because each assignment
   * only stores a reference, the order in which the fields are set in the body has no effect.
   */
  public DialogActLaunchGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderDirectionLayout orderLayout,
      ConstraintLayout layoutTop, ConstraintLayout layoutBottom, LightGameView lightGame,
      DownloadButton downloadButton, RoundImageView icon, ImageView coverImage, ImageView shareIcon,
      ImageView closeIcon, LoadinIMG loadingImage, LinearLayout tagLayout,
      QualityGameLabel qualityLabel, View divider, AlwaysMarqueeTextView titleText,
      TextView subtitleText, TextView tagText, DWebView webView, android.widget.ImageView ivTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTip = ivTip;
    this.orderLayout = orderLayout;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.directPlayGame = lightGame;
    this.download = downloadButton;
    this.icon = icon;
    this.coverImage = coverImage;
    this.shareIcon = shareIcon;
    this.closeIcon = closeIcon;
    this.loadingImage = loadingImage;
    this.tagLayout = tagLayout;
    this.qualityLabel = qualityLabel;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tagText = tagText;
    this.webView = webView;
  }

  /**
   * A subclass implements this, since the base class only declares it and does not store the value
   * itself.
   */
  public abstract void setSpreadGame(@Nullable SingleSpreadGameBean spreadGame);

  @Nullable
  public SingleSpreadGameBean getSpreadGame() {
    // Returns the field as it stands, which is null before any setSpreadGame call.
    return mSpreadGame;
  }

  @NonNull
  public static DialogActLaunchGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActLaunchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast assumes the binding created for this layout resource is a
    // DialogActLaunchGameBinding subclass. The root comes back unattached because the parent is
    // null and attach is false.
    return (DialogActLaunchGameBinding) ViewDataBinding.inflateInternal(inflater, 2131558601, null, false, bindingComponent);
  }
}
