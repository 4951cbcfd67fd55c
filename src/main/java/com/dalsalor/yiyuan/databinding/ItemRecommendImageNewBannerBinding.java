/*
 * Declares the typed view holder for a banner list item. Each final field is one view from the
 * item_recommend_image_new_banner layout, and mBanner is the bindable banner bean whose values a
 * concrete subclass pushes into those views. Callers get an instance through inflate and hand it a
 * banner with setBanner. The subclass decides when the views are refreshed.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;

public abstract class ItemRecommendImageNewBannerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final RoundImageView gameIcon;

  @NonNull
  public final QualityGameLabel choicenessLabel;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView namePrefixText;

  @Bindable
  public RecomTopResult.BannerListBean mBanner;

  /**
   * Stores each view reference exactly once; the super call gets the binding component, the root
   * and the count of observable local fields, and the subclass chooses which view lands in which
   * parameter.
   */
  public ItemRecommendImageNewBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ConstraintLayout contentLayout,
      TextView subtitleText, ImageView iconImage, TextView tagText, RoundImageView gameIcon,
      QualityGameLabel choicenessLabel, ConstraintLayout footerLayout, TextView namePrefixText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.tagText = tagText;
    this.gameIcon = gameIcon;
    this.choicenessLabel = choicenessLabel;
    this.footerLayout = footerLayout;
    this.namePrefixText = namePrefixText;
  }

  /**
   * Accepts null; the subclass stores the bean in mBanner and schedules a rebind.
   */
  public abstract void setBanner(@Nullable RecomTopResult.BannerListBean banner);

  @NonNull
  public static ItemRecommendImageNewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default binding component, so both
    // paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendImageNewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type; with
    // attachToRoot false the parent only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemRecommendImageNewBannerBinding>inflateInternal(inflater, R.layout.item_recommend_image_new_banner, root, attachToRoot, component);
  }
}
