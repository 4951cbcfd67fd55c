/*
 * Declares the views and bindable variables of a game-row layout for a subclass to fill in. The
 * constructor hands the binding component, root and local field count to ViewDataBinding, then
 * stores each child view once in a final field. The bindable fields gameBean, badgeVisible,
 * onGameClickListener, mExpanded and mListener hold the row's data.
 */
package com.dalsalor.yiyuan.databinding;

import com.dalsalor.yiyuan.callback.GameClickHandler;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;

public abstract class ItemClassLayoutTopBinding extends ViewDataBinding {


    @NonNull
    public final OrderLayout orderLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RoundImageView roundIcon;
    @NonNull
    public final ImageView iconBadge;
    @NonNull
    public final ImageView thumbnailView;
    @NonNull
    public final QualityGameLabel qualityLabel;
    @NonNull
    public final TextView scoreDescView;

    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final TextView tagView;
    @NonNull
    public final AlwaysMarqueeTextView gameNameMarquee;
    @NonNull
    public final TextView playersNumView;

    @Bindable
    public CategoryGameBean gameBean;
    @Bindable
    public Boolean badgeVisible;

    @Bindable
    public GameClickHandler onGameClickListener;
    @Bindable
    protected Boolean mExpanded;
    @Bindable
    protected app.bindings.IndexListener mListener;

    /**
     * Views arrive in parameter order, which differs from the field declaration order, so a
     * subclass must pass them by position; for example, the fifth view argument is tagLayout.
     */
    public ItemClassLayoutTopBinding(Object bindingComponent, View root, int localFieldCount, OrderLayout orderLayout, ImageView iconImage, RoundImageView roundIcon, ImageView thumbnailView, LinearLayout tagLayout, TextView scoreDescView, ImageView iconBadge, QualityGameLabel qualityLabel, View dividerView, AlwaysMarqueeTextView gameNameMarquee, TextView playersNumView, TextView tagView) {
        // localFieldCount sizes the observable-field tracking that ViewDataBinding keeps for the
        // subclass.
        super((Object) bindingComponent, root, localFieldCount);

        this.orderLayout = orderLayout;
        this.iconImage = iconImage;
        this.roundIcon = roundIcon;
        this.thumbnailView = thumbnailView;
        this.tagLayout = tagLayout;
        this.scoreDescView = scoreDescView;
        this.iconBadge = iconBadge;
        this.qualityLabel = qualityLabel;
        this.dividerView = dividerView;
        this.gameNameMarquee = gameNameMarquee;
        this.playersNumView = playersNumView;
        this.tagView = tagView;
    }




}
