/*
 * Declares the data-binding type for one dialog layout: eleven final view fields and three
 * bindable inputs, a game bean, a first-tip flag and a click listener. The setters are abstract; a
 * generated subclass stores each value, marks it changed and schedules a rebind that pushes it
 * into the views. The inflate methods hand the layout resource to ViewDataBinding.inflateInternal,
 * which creates the views and returns that subclass.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.OrderDirectionLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean;
import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.dialog.LaunchGameDialog;
import com.dalsalor.yiyuan.main.download.DownloadButton;

public abstract class DialogLaunchGameBinding extends ViewDataBinding {
  @NonNull
  public final OrderDirectionLayout flow;

  @NonNull
  public final LightGameView directPlayGame;

  @NonNull
  public final DownloadButton download;

  @NonNull
  public final RoundImageView ivGameIcon;

  @NonNull
  public final ImageView ivGiftClose;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameNamePrefix;

  @NonNull
  public final TextView tvGiftTip;

  /**
   * Set through setSpreadGame; assigning this public field directly changes the getter's result
   * but schedules no rebind, so the views keep their old content.
   */
  @Bindable
  public SingleSpreadGameBean mSpreadGame;

  @Bindable
  public boolean mFirstTip;

  @Bindable
  public LaunchGameDialog.ActionListener mClickListener;

  /**
   * Passed as the last constructor argument, after tvGiftTip, rather than in declaration order.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivTip;

  public DialogLaunchGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderDirectionLayout flow, LightGameView directPlayGame, DownloadButton download,
      RoundImageView ivGameIcon, ImageView ivGiftClose, LinearLayout llClick, TextView tvDialogTitle,
      TextView tvGameName, TextView tvGameNamePrefix, TextView tvGiftTip, android.widget.ImageView ivTip) {
    // _localFieldCount is the number of observable fields the subclass listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTip = ivTip;
    this.flow = flow;
    this.directPlayGame = directPlayGame;
    this.download = download;
    this.ivGameIcon = ivGameIcon;
    this.ivGiftClose = ivGiftClose;
    this.llClick = llClick;
    this.tvDialogTitle = tvDialogTitle;
    this.tvGameName = tvGameName;
    this.tvGameNamePrefix = tvGameNamePrefix;
    this.tvGiftTip = tvGiftTip;
  }

  /**
   * Implementations store the value and request a rebind; the matching getter only returns the
   * stored field.
   */
  public abstract void setSpreadGame(@Nullable SingleSpreadGameBean spreadGame);

  @Nullable
  public SingleSpreadGameBean getSpreadGame() {
    return mSpreadGame;
  }

  public abstract void setFirstTip(boolean firstTip);

  public boolean getFirstTip() {
    return mFirstTip;
  }

  public abstract void setClickListener(@Nullable LaunchGameDialog.ActionListener clickListener);

  @Nullable
  public LaunchGameDialog.ActionListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DialogLaunchGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default DataBindingComponent registered through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLaunchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and unattached, so the returned root has no parent.
    return ViewDataBinding.<DialogLaunchGameBinding>inflateInternal(inflater, 2131558638, null, false, component);
  }
}
