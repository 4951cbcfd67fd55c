/*
 * Declares the views of a search-result row layout as final fields, together with the SearchBean
 * the row displays, and inflates that layout through data binding. The inflate overloads pass the
 * layout resource id to inflateInternal and cast the result, so the concrete class picked by the
 * data binding mapper maps the views and writes the values. Subclasses supply the views through
 * the constructor and implement setSearchBean.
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

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.yiyuan.bean.search.SearchBean;
import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.main.download.DownloadButton;

public abstract class SearchLayoutBinding extends ViewDataBinding {

    @NonNull
    public final OrderLayout orderLayout;
    @NonNull
    public final DownloadButton downloadButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final ImageView gameIconView;
    @NonNull
    public final ImageView moreImage;
    @NonNull
    public final LinearLayout tagContainer;
    @NonNull
    public final LinearLayout infoContainer;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final LightGameView lightGameView;
    @NonNull
    public final TextView gameNameText;
    @NonNull
    public final TextView firstTagText;
    @NonNull
    public final TextView playerNumText;
    /**
     * Holds the bean last passed to setSearchBean; writing this field directly skips the dirty
     * flag, so no rebind follows.
     */
    @Bindable
    public SearchBean searchBean;

  /**
   * Supplied as the last constructor argument; the subclass in this package takes it from bindings
   * slot 17.
   */
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rlDownloadGroup;

    public SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  OrderLayout orderLayout, DownloadButton downloadButton, CardView cardView,
                                  ImageView statusImage, ImageView gameIconView, ImageView moreImage,
                                  LinearLayout tagContainer, LinearLayout infoContainer, TextView scoreText,
                                  ConstraintLayout contentLayout, View dividerView, LightGameView lightGameView,
                                  TextView gameNameText, TextView firstTagText, TextView playerNumText, android.widget.RelativeLayout rlDownloadGroup) {
        // The local field count tells the base class how many observable fields to track; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    this.rlDownloadGroup = rlDownloadGroup;
        this.orderLayout = orderLayout;
        this.downloadButton = downloadButton;
        this.cardView = cardView;
        this.statusImage = statusImage;
        this.gameIconView = gameIconView;
        this.moreImage = moreImage;
        this.tagContainer = tagContainer;
        this.infoContainer = infoContainer;
        this.scoreText = scoreText;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.lightGameView = lightGameView;
        this.gameNameText = gameNameText;
        this.firstTagText = firstTagText;
        this.playerNumText = playerNumText;
    }

    @NonNull
    public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent set through DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the data binding mapper returning a SearchLayoutBinding subclass for
        // this layout id.
        return (SearchLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131559546, root, attachToRoot, component);
    }

    /**
     * The implementation stores the bean, sets its dirty bit and requests a rebind; null is
     * accepted and binds default values.
     */
    public abstract void setSearchBean(@Nullable SearchBean searchBean);
}
