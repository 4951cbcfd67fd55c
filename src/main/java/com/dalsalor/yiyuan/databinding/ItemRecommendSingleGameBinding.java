/*
 * Declares the typed view holder for a single-game recommendation item inflated from
 * item_recommend_single_game. It holds seventeen final fields, one per view, plus the bindable
 * RecommendResultBean in mRecommend. A concrete subclass supplies the views to the constructor and
 * implements setRecommend. Callers create the holder through inflate, pass a bean with
 * setRecommend and can read it back with getRecommend.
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
import androidx.legacy.widget.Space;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;

public abstract class ItemRecommendSingleGameBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final QualityGameLabel qualityLabel;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Space spacer;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AlwaysMarqueeTextView marqueeText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView countText;

  /**
   * Read through getRecommend; it is null until a bean is stored, since the constructor never
   * assigns it.
   */
  @Bindable
  public RecommendResultBean mRecommend;

  public ItemRecommendSingleGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView ivBg, ImageView badgeImage,
      ImageView iconImage, LinearLayout tagLayout, OrderLayout orderLayout,
      QualityGameLabel qualityLabel, ConstraintLayout contentLayout, TextView titleText,
      Space spacer, View dividerView, TextView priceText, TextView subtitleText,
      AlwaysMarqueeTextView marqueeText, TextView infoText, TextView tagText, TextView countText) {
    // Each view is assigned exactly once; the super call gets the binding component, the root and
    // the number of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivBg = ivBg;
    this.badgeImage = badgeImage;
    this.iconImage = iconImage;
    this.tagLayout = tagLayout;
    this.orderLayout = orderLayout;
    this.qualityLabel = qualityLabel;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.spacer = spacer;
    this.dividerView = dividerView;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.marqueeText = marqueeText;
    this.infoText = infoText;
    this.tagText = tagText;
    this.countText = countText;
  }

  /**
   * Takes a nullable bean; storing it and refreshing the views is left to the subclass.
   */
  public abstract void setRecommend(@Nullable RecommendResultBean recommend);

  @Nullable
  public RecommendResultBean getRecommend() {
    // Returns the reference held in mRecommend without copying, so the caller shares the same bean
    // object with the binding.
    return mRecommend;
  }

  @NonNull
  public static ItemRecommendSingleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so this overload and the deprecated one inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendSingleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ItemRecommendSingleGameBinding>inflateInternal(inflater, R.layout.item_recommend_single_game, root, attachToRoot, component);
  }
}
