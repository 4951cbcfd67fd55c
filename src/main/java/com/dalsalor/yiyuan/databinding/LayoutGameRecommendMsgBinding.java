/*
 * Declares the binding for a game recommendation message layout driven by a ChartRoomViewModel. It
 * exposes the download, play and reserve buttons, the icon, the score and suffix texts, the tag
 * row and the close icon, and holds the bindable view model, whose setter the generated subclass
 * supplies.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel;
import com.dalsalor.yiyuan.main.download.DownloadButton;

public abstract class LayoutGameRecommendMsgBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final DownloadButton btnDownload;
  @NonNull
  public final TextView btnPlay;
  @NonNull
  public final DownloadButton btnReserve;
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final ImageView gameIcon;
  @NonNull
  public final OrderLayout orderLayout;
  @NonNull
  public final TextView scoreText;
  @NonNull
  public final TextView suffixText;
  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final ImageView ivClose;
  @Bindable
  public ChartRoomViewModel mViewModel;

  /**
   * Receives views that the subclass pulled from the inflated tree by slot, and _localFieldCount
   * sets how many observable fields the subclass may register.
   */
  public LayoutGameRecommendMsgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DownloadButton btnDownload, TextView btnPlay,
      DownloadButton btnReserve, FrameLayout frameLayout, OrderLayout orderLayout,
      ImageView gameIcon, TextView scoreText, TextView suffixText, LinearLayout llTags, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnPlay = btnPlay;
    this.btnReserve = btnReserve;
    this.frameLayout = frameLayout;
    this.orderLayout = orderLayout;
    this.gameIcon = gameIcon;
    this.scoreText = scoreText;
    this.suffixText = suffixText;
    this.llTags = llTags;
    this.ivClose = ivClose;
  }

  /**
   * The generated subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ChartRoomViewModel viewModel);
}
