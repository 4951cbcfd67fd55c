/*
 * Declares a binding for a game card item: twenty-two view fields set once from the constructor,
 * and one bindable CardGameListBean whose setter a subclass implements. Both static inflate
 * methods inflate the same fixed layout with no parent and without attaching it, which leaves the
 * caller to add the returned root to a container.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;

public abstract class ItemXyflBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RoundImageView gameIconView;

  @NonNull
  public final TextView gameNamePrefixView;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView downloadCountText;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final LinearLayout starContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView updateTimeText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final android.widget.TextView secondRankText;

  /**
   * Holds the last card passed to setGameCard; the subclass reads it on each rebind, and it may be
   * null.
   */
  @Bindable
  public RecommendResultBean.CardGameListBean mGameCard;

  /**
   * The parameters come in a different order from the field declarations, and secondRankText is
   * last. A subclass must pass views in this parameter order, because each argument is stored by
   * name and a swapped pair of same-typed views would still compile.
   */
  public ItemXyflBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rankText, TextView categoryText, RoundImageView gameIconView,
      TextView gameNamePrefixView, LinearLayout tagContainer, LinearLayout infoContainer,
      LinearLayout ratingContainer, LinearLayout starContainer, TextView sizeText,
      TextView versionText, View dividerTop, View dividerBottom, LinearLayout footerContainer,
      TextView downloadCountText, TextView updateTimeText, TextView descriptionText,
      RelativeLayout rootLayout, TextView subtitleText, TextView footerText, TextView tagText,
      TextView actionText, android.widget.TextView secondRankText) {
    // The base constructor runs first, while all these final fields are still null.
    super(_bindingComponent, _root, _localFieldCount);
    this.secondRankText = secondRankText;
    this.actionText = actionText;
    this.categoryText = categoryText;
    this.descriptionText = descriptionText;
    this.footerContainer = footerContainer;
    this.footerText = footerText;
    this.gameIconView = gameIconView;
    this.gameNamePrefixView = gameNamePrefixView;
    this.infoContainer = infoContainer;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.downloadCountText = downloadCountText;
    this.ratingContainer = ratingContainer;
    this.rankText = rankText;
    this.rootLayout = rootLayout;
    this.sizeText = sizeText;
    this.starContainer = starContainer;
    this.subtitleText = subtitleText;
    this.tagContainer = tagContainer;
    this.tagText = tagText;
    this.updateTimeText = updateTimeText;
    this.versionText = versionText;
  }

  public abstract void setGameCard(@Nullable RecommendResultBean.CardGameListBean gameCard);

  @NonNull
  public static ItemXyflBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXyflBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater applies no parent layout params to
    // the root, so those params come from whatever container it is later added to.
    return ViewDataBinding.<ItemXyflBinding>inflateInternal(inflater, 2131559213, null, false, component);
  }
}
