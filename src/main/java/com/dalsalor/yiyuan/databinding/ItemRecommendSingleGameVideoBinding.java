/*
 * Declares the view side of a single-game recommendation item layout: references to its views,
 * given to the constructor, and a @Bindable RecommendResultBean slot. Instances are created
 * through the static inflate methods, which inflate a fixed layout resource through
 * ViewDataBinding.inflateInternal and return the binding that the data-binding runtime creates for
 * it. Subclasses supply setRecommend, which decides how a new bean reaches the views.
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
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;

/**
 * 单款游戏推荐
 */

public abstract class ItemRecommendSingleGameVideoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout thumbFrame;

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
   * Holds the current bean for subclasses to read while binding. Because the field is public,
   * assigning it directly skips setRecommend, and the assignment alone notifies no one.
   */
  @Bindable
  public RecommendResultBean mRecommend;

  public ItemRecommendSingleGameVideoBinding(Object _bindingComponent, View _root,
        int _localFieldCount,
        CardView cardView,
        FrameLayout thumbFrame,
        ImageView badgeImage,
        ImageView iconImage,
        LinearLayout tagLayout,
        OrderLayout orderLayout,
        QualityGameLabel qualityLabel,
        ConstraintLayout contentLayout,
        TextView titleText,
        Space spacer,
        View dividerView,
        TextView priceText,
        TextView subtitleText,
        AlwaysMarqueeTextView marqueeText,
        TextView infoText,
        TextView tagText,
        TextView countText) {
    // _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks;
    // each view reference below is stored exactly as passed, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.thumbFrame = thumbFrame;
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
   * Subclasses define how a new bean, which may be null, is stored and how the views are refreshed
   * from it.
   */
  public abstract void setRecommend(@Nullable RecommendResultBean recommend);

  @NonNull
  public static ItemRecommendSingleGameVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendSingleGameVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters, following LayoutInflater rules.
    return ViewDataBinding.<ItemRecommendSingleGameVideoBinding>inflateInternal(inflater, 2131559126, root, attachToRoot, component);
  }

}
