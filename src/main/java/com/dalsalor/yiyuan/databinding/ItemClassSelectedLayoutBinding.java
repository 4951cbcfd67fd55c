/*
 * Declares the base binding for a selected category-game item. A subclass constructor passes in
 * thirteen views, including a YiYuanPlayerView and a CardView, and this class keeps them in final
 * fields. The listener, game bean and expanded flag are held as bindable variables for that
 * subclass to bind into those views.
 */
package com.dalsalor.yiyuan.databinding;

import app.bindings.IndexListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;

public abstract class ItemClassSelectedLayoutBinding extends ViewDataBinding {

    @Bindable
    public IndexListener mListener;
    @Bindable
    public CategoryGameBean mGameBean;
    @Bindable
    public Boolean mExpanded;
    @NonNull
    public final OrderLayout orderLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final YiYuanPlayerView playerView;
    @NonNull
    public final RoundImageView roundImage;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final QualityGameLabel qualityLabel;
    @NonNull
    public final View divider;
    @NonNull
    public final AlwaysMarqueeTextView marqueeText;
    @NonNull
    public final TextView suffixText;
    @NonNull
    public final TextView playersText;
    @NonNull
    public final View overlay;

    public ItemClassSelectedLayoutBinding(Object bindingComponent, View root, int localFieldCount, OrderLayout orderLayout, CardView cardView, ConstraintLayout constraintLayout, YiYuanPlayerView playerView, RoundImageView roundImage, ImageView imageView, LinearLayout linearLayout, QualityGameLabel qualityLabel, View divider, AlwaysMarqueeTextView marqueeText, TextView suffixText, TextView playersText, View overlay) {
        // localFieldCount tells the base binding how many observable fields it tracks, before any
        // view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.orderLayout = orderLayout;
        this.cardView = cardView;
        this.constraintLayout = constraintLayout;
        this.playerView = playerView;
        this.roundImage = roundImage;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.qualityLabel = qualityLabel;
        this.divider = divider;
        this.marqueeText = marqueeText;
        this.suffixText = suffixText;
        this.playersText = playersText;
        this.overlay = overlay;
    }

}
