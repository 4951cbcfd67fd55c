/*
 * Holds the views of a list row as final fields, with bindable slots for a game bean, a discount
 * label bean and an enabled flag. The subclass passes the data-bound views to the constructor,
 * while the rank, sort-description and tag views are found with findViewById on the root during
 * construction. setRankTop switches the row between the rank icon and the rank number. isRankTop
 * reads that choice back from the icon's visibility rather than from a stored flag.
 */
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
import com.dalsalor.yiyuan.R;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;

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

    // Rank badge, sort description and tag views of the category rows. They have ids only, so
    // they are looked up from the root rather than passed by the subclass.
    @NonNull
    public final View viewBg;
    @NonNull
    public final ImageView ivRankNumIcon;
    @NonNull
    public final TextView num;
    @NonNull
    public final LinearLayout llSortDescRoot;
    @NonNull
    public final ImageView ivSortDesc;
    @NonNull
    public final TextView tvSortDesc;
    @NonNull
    public final View tagDivision2;
    @NonNull
    public final TextView tvTag1;
    @NonNull
    public final TextView tvTag2;
    /**
     * Written by the subclass's setter; no abstract setter is declared here for the discount label
     * bean.
     */
    @Bindable
    public CategoryGameBean categoryGameBean;
    @Bindable
    public DiscountLabelBean discountLabelBean;
    /**
     * Boxed, so it may be null as well as true or false.
     */
    @Bindable
    public Boolean enabledFlag;

    public SortItemCommonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          OrderLayout orderLayout, ConstraintLayout contentLayout,
                                          RoundImageView iconImage, ImageView badgeImage, ImageView arrowImage,
                                          ImageView thumbImage, LinearLayout tagContainer, LinearLayout infoContainer,
                                          TextView titleText, QualityGameLabel qualityLabel, View dividerView,
                                          View lineView, View spacerView, AlwaysMarqueeTextView marqueeText,
                                          TextView subtitleText, TextView priceText, TextView discountText,
                                          TextView scoreText, View footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each id must exist under _root, since findViewById returns null otherwise and setRankTop
        // or isRankTop would then throw NullPointerException.
        this.viewBg = _root.findViewById(R.id.view_bg);
        this.ivRankNumIcon = _root.findViewById(R.id.iv_rank_num_icon);
        this.num = _root.findViewById(R.id.num);
        this.llSortDescRoot = _root.findViewById(R.id.ll_sort_desc_root);
        this.ivSortDesc = _root.findViewById(R.id.iv_sort_desc);
        this.tvSortDesc = _root.findViewById(R.id.tv_sort_desc);
        this.tagDivision2 = _root.findViewById(R.id.tag_division2);
        this.tvTag1 = _root.findViewById(R.id.tv_tag1);
        this.tvTag2 = _root.findViewById(R.id.tv_tag2);
        // These views come from the subclass's bindings array, so the argument order there must
        // match this parameter list.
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

    public abstract void setCategoryGameBean(@Nullable CategoryGameBean categoryGameBean);

    public abstract void setEnabledFlag(@Nullable Boolean enabledFlag);

    /**
     * Top-ranked rows (positions 0 to 2) show the medal icon; other rows show the number instead.
     */
    public void setRankTop(boolean rankTop) {
        // Exactly one of the two views stays visible, and GONE also frees the hidden view's layout
        // space; for example, true shows the icon and hides the number, and false does the
        // reverse.
        ivRankNumIcon.setVisibility(rankTop ? View.VISIBLE : View.GONE);
        num.setVisibility(rankTop ? View.GONE : View.VISIBLE);
    }

    /**
     * Before any setRankTop call this reports the icon's visibility from the layout; INVISIBLE
     * counts as not top.
     */
    public boolean isRankTop() {
        return ivRankNumIcon.getVisibility() == View.VISIBLE;
    }
}
