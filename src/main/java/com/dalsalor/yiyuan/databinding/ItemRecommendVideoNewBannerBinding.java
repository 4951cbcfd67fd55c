/*
 * Declares the binding for the newer recommend video banner item: public fields for its card,
 * cover, label, texts and video view, plus one bindable banner bean that a generated subclass
 * writes into the views. Callers obtain it through the static inflate methods.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.custom.dkplayer.banner.BannerCardVideoView;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;

public abstract class ItemRecommendVideoNewBannerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ConstraintLayout innerConstraintLayout;

  @NonNull
  public final QualityGameLabel qualityGameLabel;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final BannerCardVideoView videoView;

  /**
   * Set only through setBannerBean and null until a bean is supplied.
   */
  @Bindable
  public RecomTopResult.BannerListBean mBannerBean;

  public ItemRecommendVideoNewBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ConstraintLayout constraintLayout,
      TextView durationText, TextView titleText, RoundImageView coverImage,
      QualityGameLabel qualityGameLabel, ConstraintLayout innerConstraintLayout,
      TextView subtitleText, BannerCardVideoView videoView) {
    // Parameter names differ from the fields they fill: titleText gets the durationText argument,
    // subtitleText gets the titleText argument, and durationText gets the subtitleText argument,
    // so callers must pass views by position.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.titleText = durationText;
    this.subtitleText = titleText;
    this.coverImage = coverImage;
    this.qualityGameLabel = qualityGameLabel;
    this.innerConstraintLayout = innerConstraintLayout;
    this.durationText = subtitleText;
    this.videoView = videoView;
  }

  /**
   * Implemented by the generated subclass, which records the bean and requests a rebind instead of
   * updating views at once.
   */
  public abstract void setBannerBean(@Nullable RecomTopResult.BannerListBean bannerBean);

  @NonNull
  public static ItemRecommendVideoNewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendVideoNewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_recommend_video_new_banner and returns the binding the data-binding mapper
    // creates for that layout.
    return ViewDataBinding.<ItemRecommendVideoNewBannerBinding>inflateInternal(inflater, R.layout.item_recommend_video_new_banner, root, attachToRoot, component);
  }
}
