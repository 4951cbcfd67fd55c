/*
 * Declares the binding for the recommend video banner item: every view the layout exposes is a
 * public final field, plus one bindable banner bean. Callers get an instance through the static
 * inflate methods, which inflate the layout and return a concrete subclass. That subclass
 * implements setBannerBean and copies the bean's data into the views. The view fields are fixed at
 * construction and never reassigned.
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
import androidx.legacy.widget.Space;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.custom.dkplayer.banner.BannerCardVideoView;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;

public abstract class ItemRecommendVideoBannerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AlwaysMarqueeTextView marqueeTitle;

  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final TextView playersText;

  /**
   * Filled from the constructor's coverImage2 argument, which the generated subclass takes from
   * binding slot 3.
   */
  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final QualityGameLabel qualityGameLabel;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final BannerCardVideoView videoView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout innerConstraintLayout;

  /**
   * Holds the bean last passed to setBannerBean and is null until one is set; views reflect it
   * only after pending bindings run.
   */
  @Bindable
  public RecomTopResult.BannerListBean mBannerBean;

  public ItemRecommendVideoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout orderLayout, CardView cardView, ConstraintLayout constraintLayout,
      ImageView coverImage, ImageView coverImage2, LinearLayout linearLayout,
      QualityGameLabel qualityGameLabel, ConstraintLayout innerConstraintLayout,
      Space space, AlwaysMarqueeTextView marqueeTitle, TextView subtitleText,
      TextView scoreText, TextView playersText, BannerCardVideoView videoView,
      FrameLayout frameLayout) {
    // Views are stored by argument position, and the second ImageView argument becomes playIcon,
    // so callers must pass views in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.coverImage = coverImage;
    this.playIcon = coverImage2;
    this.linearLayout = linearLayout;
    this.qualityGameLabel = qualityGameLabel;
    this.innerConstraintLayout = innerConstraintLayout;
    this.space = space;
    this.marqueeTitle = marqueeTitle;
    this.subtitleText = subtitleText;
    this.scoreText = scoreText;
    this.playersText = playersText;
    this.videoView = videoView;
    this.frameLayout = frameLayout;
  }

  /**
   * Implemented by the generated subclass, which records the bean and schedules a rebind rather
   * than updating the views at once.
   */
  public abstract void setBannerBean(@Nullable RecomTopResult.BannerListBean bannerBean);

  @NonNull
  public static ItemRecommendVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component, which is null unless one has been
    // set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item_recommend_video_banner layout and returns the binding the data-binding
    // mapper creates for it; when attachToRoot is true the inflated card is added to root at once.
    return ViewDataBinding.<ItemRecommendVideoBannerBinding>inflateInternal(inflater, R.layout.item_recommend_video_banner, root, attachToRoot, component);
  }
}
