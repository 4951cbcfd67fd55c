/*
 * Holds typed references to the views of the item_new_game_sub_card layout, plus two bindable
 * variables: an official flag and the card game to show. The class is abstract. A subclass pulls
 * each view out of its bindings array, passes it to the constructor, and implements setCardGame to
 * push card data into these views. Both static inflate methods end in
 * ViewDataBinding.inflateInternal with this layout, so callers get back a concrete subclass
 * instance already wired to the inflated root.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;

public abstract class ItemNewGameSubCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCover;

  @NonNull
  public final FrameLayout coverFrame;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final ImageView labelIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final CardView cardOuter;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView scoreIcon;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout playersContainer;

  @NonNull
  public final TextView suffixText;

  @NonNull
  public final QualityGameLabel qualityLabel;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView playersText;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final AlwaysMarqueeTextView titleText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView sizeText;

  /**
   * Public bindable state that only subclasses assign; nothing in this class reads it.
   */
  @Bindable
  public boolean mOfficialFlag;

  /**
   * Card last handed to setCardGame; the setter's annotation allows null here.
   */
  @Bindable
  public RecommendResultBean.CardGameListBean mCardGame;

  /**
   * Receives the views in the order a subclass reads them from its bindings array, which is not
   * the order the fields are declared in. A new view must therefore go at the matching position in
   * both this parameter list and the subclass call. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  public ItemNewGameSubCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardOuter, ConstraintLayout infoLayout, CardView cardCover, FrameLayout coverFrame,
      ImageView gameIcon, ImageView playIcon, ImageView labelIcon, ImageView scoreIcon,
      LinearLayout tagContainer, LinearLayout rootLayout, TextView suffixText,
      OrderLayout orderLayout, QualityGameLabel qualityLabel, ConstraintLayout contentLayout,
      RelativeLayout bottomLayout, View divider, TextView playersText,
      AlwaysMarqueeTextView titleText, TextView scoreText, TextView tagText, TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOuter = cardOuter;
    this.infoLayout = infoLayout;
    this.cardCover = cardCover;
    this.coverFrame = coverFrame;
    this.gameIcon = gameIcon;
    this.playIcon = playIcon;
    this.labelIcon = labelIcon;
    this.scoreIcon = scoreIcon;
    this.tagContainer = tagContainer;
    this.rootLayout = rootLayout;
    this.playersContainer = rootLayout;
    this.suffixText = suffixText;
    this.orderLayout = orderLayout;
    this.qualityLabel = qualityLabel;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.divider = divider;
    this.playersText = playersText;
    this.titleText = titleText;
    this.scoreText = scoreText;
    this.tagText = tagText;
    this.sizeText = sizeText;
  }

  /**
   * Implementations store the card and schedule a rebind; the views change later, when bindings
   * execute.
   */
  public abstract void setCardGame(@Nullable RecommendResultBean.CardGameListBean cardGame);

  /**
   * Convenience overload that supplies DataBindingUtil's default binding component.
   */
  @NonNull
  public static ItemNewGameSubCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewGameSubCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_new_game_sub_card into parent, attaching only when
    // attachToParent is true, and returns the binding tied to the new root.
    return ViewDataBinding.<ItemNewGameSubCardBinding>inflateInternal(inflater, R.layout.item_new_game_sub_card, parent, attachToParent, component);
  }
}
