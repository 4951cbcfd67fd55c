/*
 * Declares the views of the gift-detail layout and one bindable gift detail, for a generated
 * subclass to bind. Seventeen views arrive through the constructor, while myRecharge is looked up
 * from the root by id. Callers inflate through the static helpers, which use the default binding
 * component unless one is given, and then hand a GiftDetailVoBean to setGiftDetail.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.gift.GiftDetailBean;
import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.custom.LoadingView;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.main.download.DownloadButton;

public abstract class FragmentGiftDetailBinding extends ViewDataBinding {

  /**
   * Not among the constructor parameters; it is assigned from a lookup on the root view instead.
   */
  @NonNull
  public final TextView myRecharge;
  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final DownloadButton download;

  @NonNull
  public final LightGameView gameinfoEntryGame;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView validText;

  @NonNull
  public final RoundImageView iconImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView rulesText;

  @NonNull
  public final TextView usageText;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Only read here through getGiftDetail; storing it is left to the subclass's setGiftDetail.
   */
  @Bindable
  public GiftDetailBean.GiftDetailVoBean mGiftDetail;

  public FragmentGiftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeButton, TextView titleText, TextView subtitleText, DownloadButton download,
      LightGameView gameinfoEntryGame, TextView priceText, TextView codeText, TextView validText,
      RoundImageView iconImage, ConstraintLayout contentLayout, LinearLayout infoLayout,
      TextView rulesText, TextView usageText, TitleLayout titleLayout, TextView timeText,
      TextView countText, LoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Runs right after super, before the other fields are set; findViewById searches _root itself
    // and all of its descendants for the id.
    this.myRecharge = _root.findViewById(com.dalsalor.yiyuan.R.id.my_recharge);
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.download = download;
    this.gameinfoEntryGame = gameinfoEntryGame;
    this.priceText = priceText;
    this.codeText = codeText;
    this.validText = validText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.infoLayout = infoLayout;
    this.rulesText = rulesText;
    this.usageText = usageText;
    this.titleLayout = titleLayout;
    this.timeText = timeText;
    this.countText = countText;
    this.loadingView = loadingView;
  }

  public abstract void setGiftDetail(@Nullable GiftDetailBean.GiftDetailVoBean giftDetail);

  /**
   * Returns the stored field directly, which is null until a value has been stored.
   */
  @Nullable
  public GiftDetailBean.GiftDetailVoBean getGiftDetail() {
    return mGiftDetail;
  }

  @NonNull
  public static FragmentGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent and attaches only when attachToRoot is true; the component
    // goes on to inflateInternal unchanged.
    return ViewDataBinding.<FragmentGiftDetailBinding>inflateInternal(inflater, 2131558825, root, attachToRoot, component);
  }
}
