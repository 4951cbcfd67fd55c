/*
 * Declares the data-binding type for item_recom_game_list_bottom_item, holding one bindable
 * Boolean flag whose setter a subclass supplies. The constructor takes 19 views and stores most of
 * them under two public names. For example, priceText and gamePrice, or nameText and
 * mainTitleText, refer to the same view object, so a change made through either name shows through
 * both. Only bottomCard, topCard, contentLayout and view have a single name. Inflation goes
 * through ViewDataBinding.inflateInternal with this layout id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;
import com.yuewan.webgame.R;

public abstract class ItemRecomGameListBottomItemBinding extends ViewDataBinding {
  /**
   * Declared as Boolean rather than boolean, so it can also hold null.
   */
  @Bindable
  public Boolean mFlag;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final YiYuanPlayerView yiyuanPlayerView;

  /**
   * Alias of yiyuanPlayerView: the same view object.
   */
  @NonNull
  public final YiYuanPlayerView playerView;

  @NonNull
  public final CardView topCard;

  @NonNull
  public final TextView gamePrice;

  /**
   * Alias of gamePrice: the same view object.
   */
  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView gameBanner;

  /**
   * Alias of gameBanner: the same view object.
   */
  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView gameIcon;

  /**
   * Alias of gameIcon: the same view object.
   */
  @NonNull
  public final ImageView labelImage;

  @NonNull
  public final ImageView ply;

  /**
   * Alias of ply: the same view object.
   */
  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView image;

  /**
   * Alias of image: the same view object.
   */
  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout gameTabLayout;

  /**
   * Alias of gameTabLayout: the same view object.
   */
  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final OrderLayout reservationLayout;

  /**
   * Alias of reservationLayout: the same view object.
   */
  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final QualityGameLabel gameQualityLabel;

  /**
   * Alias of gameQualityLabel: the same view object.
   */
  @NonNull
  public final QualityGameLabel qualityLabel;

  @NonNull
  public final TextView gameSize;

  /**
   * Alias of gameSize: the same view object.
   */
  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider2;

  /**
   * Alias of divider2: the same view object.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View view;

  @NonNull
  public final AlwaysMarqueeTextView mainTitleText;

  /**
   * Alias of mainTitleText: the same view object.
   */
  @NonNull
  public final AlwaysMarqueeTextView nameText;

  @NonNull
  public final AlwaysMarqueeTextView sub2Text;

  /**
   * Alias of sub2Text: the same view object.
   */
  @NonNull
  public final AlwaysMarqueeTextView suffixText;

  @NonNull
  public final TextView orderTime;

  /**
   * Alias of orderTime: the same view object.
   */
  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView infoText;

  /**
   * Alias of infoText: the same view object.
   */
  @NonNull
  public final TextView subtitleText;

  public ItemRecomGameListBottomItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView bottomCard, YiYuanPlayerView yiyuanPlayerView,
      CardView topCard, TextView gamePrice, ImageView gameBanner, ImageView gameIcon,
      ImageView ply, ImageView image, LinearLayout gameTabLayout,
      OrderLayout reservationLayout, QualityGameLabel gameQualityLabel, TextView gameSize,
      ConstraintLayout contentLayout, View divider2, View view,
      AlwaysMarqueeTextView mainTitleText, AlwaysMarqueeTextView sub2Text, TextView orderTime,
      TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCard = bottomCard;
    this.yiyuanPlayerView = yiyuanPlayerView;
    // Each paired assignment reuses the argument just stored, so the two fields of a pair always
    // point to the same view.
    this.playerView = yiyuanPlayerView;
    this.topCard = topCard;
    this.gamePrice = gamePrice;
    this.priceText = gamePrice;
    this.gameBanner = gameBanner;
    this.headerImage = gameBanner;
    this.gameIcon = gameIcon;
    this.labelImage = gameIcon;
    this.ply = ply;
    this.playImage = ply;
    this.image = image;
    this.badgeImage = image;
    this.gameTabLayout = gameTabLayout;
    this.tagsLayout = gameTabLayout;
    this.reservationLayout = reservationLayout;
    this.orderLayout = reservationLayout;
    this.gameQualityLabel = gameQualityLabel;
    this.qualityLabel = gameQualityLabel;
    this.gameSize = gameSize;
    this.countText = gameSize;
    this.contentLayout = contentLayout;
    this.divider2 = divider2;
    this.divider = divider2;
    this.view = view;
    this.mainTitleText = mainTitleText;
    this.nameText = mainTitleText;
    this.sub2Text = sub2Text;
    this.suffixText = sub2Text;
    this.orderTime = orderTime;
    this.timeText = orderTime;
    this.infoText = infoText;
    this.subtitleText = infoText;
  }

  @NonNull
  public static ItemRecomGameListBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecomGameListBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_recom_game_list_bottom_item, honoring attachToRoot, and returns the binding
    // typed as this class.
    return ViewDataBinding.<ItemRecomGameListBottomItemBinding>inflateInternal(inflater, R.layout.item_recom_game_list_bottom_item, root, attachToRoot, component);
  }

  public abstract void setFlag(@Nullable Boolean flag);
}
