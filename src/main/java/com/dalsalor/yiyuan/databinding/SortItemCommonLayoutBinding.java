package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;

/**
 * Abstract base for a category list item. It holds the item's views and three bindable variables
 * whose binding logic lives in the subclass.
 */
public abstract class SortItemCommonLayoutBinding extends ViewDataBinding {

    @NonNull
    public final OrderLayout orderLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RoundImageView iconImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final LinearLayout tagContainer;
    @NonNull
    public final LinearLayout infoContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final QualityGameLabel qualityLabel;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View lineView;
    @NonNull
    public final View spacerView;
    @NonNull
    public final AlwaysMarqueeTextView marqueeText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final View footerView;
    /**
     * Change these through their setters so the dirty flags and rebind are triggered. Direct field
     * writes leave the views stale.
     */
    @Bindable
    public CategoryGameBean categoryGameBean;
    @Bindable
    public DiscountLabelBean discountLabelBean;
    /**
     * Boxed Boolean that may be null. Code reading it has to handle null rather than unboxing
     * directly.
     */
    @Bindable
    public Boolean enabledFlag;

    /**
     * Parameters are positional. The subclass passes views from its bindings array in exactly this
     * order, so the two lists must change together.
     */
    public SortItemCommonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          OrderLayout orderLayout, ConstraintLayout contentLayout,
                                          RoundImageView iconImage, ImageView badgeImage, ImageView arrowImage,
                                          ImageView thumbImage, LinearLayout tagContainer, LinearLayout infoContainer,
                                          TextView titleText, QualityGameLabel qualityLabel, View dividerView,
                                          View lineView, View spacerView, AlwaysMarqueeTextView marqueeText,
                                          TextView subtitleText, TextView priceText, TextView discountText,
                                          TextView scoreText, View footerView) {
        // The local field count tells the base how many observables this binding may watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.orderLayout = orderLayout;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.arrowImage = arrowImage;
        this.thumbImage = thumbImage;
        this.tagContainer = tagContainer;
        this.infoContainer = infoContainer;
        this.titleText = titleText;
        this.qualityLabel = qualityLabel;
        this.dividerView = dividerView;
        this.lineView = lineView;
        this.spacerView = spacerView;
        this.marqueeText = marqueeText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.scoreText = scoreText;
        this.footerView = footerView;
    }

    /**
     * Implementations must set their dirty bit and request a rebind, or the new value is never
     * shown.
     */
    public abstract void setCategoryGameBean(@Nullable CategoryGameBean categoryGameBean);

    public abstract void setEnabledFlag(@Nullable Boolean enabledFlag);
}
