/*
 * Abstract binding for the video variant of the new-game sub card. It holds typed references to
 * the views of item_new_game_video_sub_card, including a cover image and a RadiusCardView outer
 * card, plus one bindable card-game variable. A subclass resolves the views, passes them through
 * the constructor, and implements setCardGame to bind card data. Both inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout, so the result is a concrete subclass bound to
 * the inflated root.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.custom.card.RadiusCardView;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;

public abstract class ItemNewGameVideoSubCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCover;

  @NonNull
  public final FrameLayout coverFrame;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView labelIcon;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final TextView scoreText;

  /**
   * Typed as RadiusCardView, unlike cardCover, so callers can use that class's members without a
   * cast.
   */
  @NonNull
  public final RadiusCardView cardOuter;

  @NonNull
  public final QualityGameLabel qualityLabel;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView playersText;

  @NonNull
  public final AlwaysMarqueeTextView titleText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView sizeText;

  /**
   * Card last given to setCardGame; unlike the non-video card, this layout has no separate
   * official-flag variable.
   */
  @Bindable
  public RecommendResultBean.CardGameListBean mCardGame;

  /**
   * Parameter order differs from field order, so the subclass must pass views in exactly this
   * order; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ItemNewGameVideoSubCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusCardView cardOuter, CardView cardCover, FrameLayout coverFrame, ImageView coverImage,
      ImageView gameIcon, ImageView labelIcon, LinearLayout tagContainer,
      ConstraintLayout infoLayout, TextView scoreText, OrderLayout orderLayout,
      QualityGameLabel qualityLabel, View divider, AlwaysMarqueeTextView titleText,
      TextView playersText, TextView tagText, TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCover = cardCover;
    this.coverFrame = coverFrame;
    this.gameIcon = gameIcon;
    this.coverImage = coverImage;
    this.labelIcon = labelIcon;
    this.infoLayout = infoLayout;
    this.orderLayout = orderLayout;
    this.scoreText = scoreText;
    this.cardOuter = cardOuter;
    this.qualityLabel = qualityLabel;
    this.tagContainer = tagContainer;
    this.divider = divider;
    this.playersText = playersText;
    this.titleText = titleText;
    this.tagText = tagText;
    this.sizeText = sizeText;
  }

  /**
   * Implemented by the subclass, which decides how card values reach the views.
   */
  public abstract void setCardGame(@Nullable RecommendResultBean.CardGameListBean cardGame);

  @NonNull
  public static ItemNewGameVideoSubCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default binding component to the full overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewGameVideoSubCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the video card layout into parent, attaching only when attachToParent is true, and
    // returns the binding for the new root.
    return ViewDataBinding.<ItemNewGameVideoSubCardBinding>inflateInternal(inflater, R.layout.item_new_game_video_sub_card, parent, attachToParent, component);
  }
}
