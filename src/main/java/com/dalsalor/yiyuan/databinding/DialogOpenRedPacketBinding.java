/*
 * Declares the typed view fields and the bindable RedEnvelopeBean variable for one data-bound
 * dialog layout. setBean is left to the concrete subclass, which records the change and schedules
 * the views to be refreshed. The static inflate methods build the view tree through
 * ViewDataBinding.inflateInternal and return the binding for it. Callers then set the bean and
 * reach the views through the fields.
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

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean;
import com.dalsalor.yiyuan.main.download.DownloadButton;

public abstract class DialogOpenRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout contentTop;

  @NonNull
  public final DownloadButton download;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivIconRect;

  @NonNull
  public final ImageView gameIconView;

  @NonNull
  public final LinearLayout llLeftInfo;

  @NonNull
  public final RoundImageView rivAvatar;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvGame2;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRedPacketName;

  @NonNull
  public final TextView tvRule;

  /**
   * Holds the last bean passed to setBean. getBean returns it as is, and it stays null until one
   * is set.
   */
  @Bindable
  public RedEnvelopeBean mBean;

  /**
   * The first three arguments go to ViewDataBinding; the views are stored as given, with no checks
   * here.
   */
  public DialogOpenRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, ConstraintLayout contentTop, DownloadButton download,
      ImageView ivClose, RoundImageView ivIconRect, ImageView gameIconView, LinearLayout llLeftInfo,
      RoundImageView rivAvatar, TextView tvCondition, TextView tvContent, TextView tvDate,
      TextView tvGame, TextView tvGame2, TextView tvHour, TextView tvMin, TextView tvName,
      TextView tvRedPacketName, TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentTop = contentTop;
    this.download = download;
    this.ivClose = ivClose;
    this.ivIconRect = ivIconRect;
    this.gameIconView = gameIconView;
    this.llLeftInfo = llLeftInfo;
    this.rivAvatar = rivAvatar;
    this.tvCondition = tvCondition;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvGame = tvGame;
    this.tvGame2 = tvGame2;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvName = tvName;
    this.tvRedPacketName = tvRedPacketName;
    this.tvRule = tvRule;
  }

  /**
   * The implementation stores the bean in mBean, marks it dirty and requests a rebind. Null is
   * accepted and clears every bound text, image and background on the next pass.
   */
  public abstract void setBean(@Nullable RedEnvelopeBean bean);

  @Nullable
  public RedEnvelopeBean getBean() {
    return mBean;
  }

  @NonNull
  public static DialogOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself. The number is the layout resource id.
    return ViewDataBinding.<DialogOpenRedPacketBinding>inflateInternal(inflater, 2131558649, null, false, component);
  }
}
