/*
 * Abstract data-binding type for a game card layout. It exposes eight views, including a download
 * button, an icon, the game name and a quality label, plus three bindable inputs: a
 * DiscoverGameBean and two booleans. Callers set the inputs through the abstract setters, which a
 * generated subclass implements by marking dirty bits and requesting a rebind. The getters return
 * whatever was last stored. The inflate overloads build the instance through
 * ViewDataBinding.inflateInternal with this layout's resource id and the default binding
 * component.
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

public abstract class LayoutDiscoverGameItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View viewGap2;

  @NonNull
  public final android.widget.TextView tvPlayNum;

  @NonNull
  public final com.dalsalor.yiyuan.main.download.DownloadButton btDownload;

  @NonNull
  public final com.dalsalor.yiyuan.custom.LightGameView tvEntryGame;

  @NonNull
  public final android.widget.TextView qgLabel;

  @NonNull
  public final com.dalsalor.common.view.RoundImageView ivGameIcon;

  @NonNull
  public final android.widget.TextView tvGameName;

  @NonNull
  public final com.dalsalor.yiyuan.main.home.view.QualityGameLabel qualityLabel;

  /**
   * Null until setGameBean is called; the subclass reads it on each binding pass.
   */
  @Bindable
  protected com.dalsalor.yiyuan.bean.classifyGame.DiscoverGameBean gameBean;

  public com.dalsalor.yiyuan.bean.classifyGame.DiscoverGameBean getGameBean() {
    return gameBean;
  }

  /**
   * Defaults to false until setIsPreorderCard is called.
   */
  @Bindable
  protected boolean isPreorderCard;

  public boolean getIsPreorderCard() {
    return isPreorderCard;
  }

  /**
   * Defaults to false; the subclass uses it to drive the quality label's visibility.
   */
  @Bindable
  protected boolean showChoicenessTag;

  public boolean getShowChoicenessTag() {
    return showChoicenessTag;
  }

  /**
   * The eight views must be passed in this parameter order, since each is assigned to the field at
   * the same position. _localFieldCount goes straight to ViewDataBinding.
   */
  public LayoutDiscoverGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View viewGap2, android.widget.TextView tvPlayNum, com.dalsalor.yiyuan.main.download.DownloadButton btDownload, com.dalsalor.yiyuan.custom.LightGameView tvEntryGame, android.widget.TextView qgLabel, com.dalsalor.common.view.RoundImageView ivGameIcon, android.widget.TextView tvGameName, com.dalsalor.yiyuan.main.home.view.QualityGameLabel qualityLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewGap2 = viewGap2;
    this.tvPlayNum = tvPlayNum;
    this.btDownload = btDownload;
    this.tvEntryGame = tvEntryGame;
    this.qgLabel = qgLabel;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
    this.qualityLabel = qualityLabel;
  }

  /**
   * Implementations store the bean and schedule a rebind of the fields that depend on it.
   */
  public abstract void setGameBean(@Nullable com.dalsalor.yiyuan.bean.classifyGame.DiscoverGameBean gameBean);

  public abstract void setIsPreorderCard(@Nullable boolean isPreorderCard);

  public abstract void setShowChoicenessTag(@Nullable boolean showChoicenessTag);

  @NonNull
  public static LayoutDiscoverGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only has an effect when root is non-null.
    return ViewDataBinding.<LayoutDiscoverGameItemBinding>inflateInternal(inflater, 2131559255, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDiscoverGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutDiscoverGameItemBinding>inflateInternal(inflater, 2131559255, null, false, DataBindingUtil.getDefaultComponent());
  }
}
