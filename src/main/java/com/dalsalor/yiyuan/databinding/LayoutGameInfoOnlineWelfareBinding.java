package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.custom.gameinfo.HeightLimitRecyclerView;
import com.dalsalor.yiyuan.custom.gameinfo.HorizontalScrollRecyclerView;

/**
 * Base for the online welfare section: a header, a height-limited list, a horizontal list and a
 * more row, all shown or hidden by the expanded and collapsed flags.
 */
public abstract class LayoutGameInfoOnlineWelfareBinding extends ViewDataBinding {

    @NonNull
    public final ImageView expandIcon;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final RelativeLayout moreLayout;

    @NonNull
    public final HorizontalScrollRecyclerView horizontalList;

    @NonNull
    public final HeightLimitRecyclerView limitedList;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView moreText;


    /**
     * Booleans start as false, so before any setter runs the section binds as expanded false and
     * collapsed false.
     */
    @Bindable
    public boolean mExpanded;
    @Bindable
    public boolean mCollapsed;

    public abstract void setExpanded(boolean Expanded);
    public abstract void setCollapsed(boolean Collapsed);
    public LayoutGameInfoOnlineWelfareBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final ImageView expandIcon, final RelativeLayout headerLayout,
        final RelativeLayout moreLayout, final HorizontalScrollRecyclerView horizontalList,
        final HeightLimitRecyclerView limitedList, final View divider, final TextView titleText,
        final TextView moreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandIcon = expandIcon;

        this.headerLayout = headerLayout;

        this.moreLayout = moreLayout;

        this.horizontalList = horizontalList;

        this.limitedList = limitedList;

        this.divider = divider;

        this.titleText = titleText;

        this.moreText = moreText;

    }
}
