/*
 * Holds direct references to the views of one list item that shows a game card: a video view, a
 * title, a name suffix, a score, a player count and tag containers, plus the bean those views are
 * bound from. Callers create it through inflate, which inflates R.layout.item_one_game_all_video
 * and returns the concrete binding for that layout. They then pass the bean to setCardBean, which
 * the subclass turns into view updates. Every view field is final and set once in the constructor,
 * so the set of views cannot change after inflation.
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
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.details.GameImageCardListBean;
import com.dalsalor.yiyuan.custom.dkplayer.banner.BannerCardVideoView;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;

/**
 * The view fields are assigned only in the constructor, in the order of its parameters, so adding
 * a view means adding a field, a constructor parameter and its assignment together.
 */
public abstract class ItemOneGameAllVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AlwaysMarqueeTextView titleText;

  @NonNull
  public final TextView nameSuffixText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final OrderLayout cardBean;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final QualityGameLabel qualityLabel;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView tagListText;

  @NonNull
  public final TextView playersNumText;

  @NonNull
  public final BannerCardVideoView videoView;

  /**
   * Last bean passed to setCardBean, read by the subclass when it rebinds; it starts as null,
   * which binds the empty state.
   */
  @Bindable
  public GameImageCardListBean mGameCardBean;

  public ItemOneGameAllVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, AlwaysMarqueeTextView titleText, TextView nameSuffixText,
      TextView scoreText, ImageView iconImage, LinearLayout firstContainer,
      LinearLayout secondContainer, LinearLayout thirdContainer, OrderLayout cardBean,
      CardView cardView, QualityGameLabel qualityLabel, TextView labelText, TextView tagListText,
      TextView playersNumText, BannerCardVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.titleText = titleText;
    this.nameSuffixText = nameSuffixText;
    this.scoreText = scoreText;
    this.iconImage = iconImage;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.cardBean = cardBean;
    this.cardView = cardView;
    this.qualityLabel = qualityLabel;
    this.labelText = labelText;
    this.tagListText = tagListText;
    this.playersNumText = playersNumText;
    this.videoView = videoView;
  }

  /**
   * Implementations store the bean and schedule a rebind; null is accepted and leaves the views in
   * their empty state.
   */
  public abstract void setCardBean(@Nullable GameImageCardListBean cardBean);

  /**
   * Uses the default binding component from DataBindingUtil, for callers that need no custom
   * component.
   */
  @NonNull
  public static ItemOneGameAllVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.inflateInternal with this item's layout; the result is typed as
   * this abstract class, with the concrete layout binding behind it.
   */
  @NonNull
  @Deprecated
  public static ItemOneGameAllVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOneGameAllVideoBinding>inflateInternal(inflater, R.layout.item_one_game_all_video, root, attachToRoot, component);
  }
}
