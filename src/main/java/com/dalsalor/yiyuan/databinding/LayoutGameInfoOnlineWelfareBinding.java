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
 * more row, all shown or hidden by the showMore and onlineWelfare flags.
 */
public abstract class LayoutGameInfoOnlineWelfareBinding extends ViewDataBinding {

    @NonNull
    public final ImageView expandIcon;

    @NonNull
    public final RelativeLayout llWelfare;

    @NonNull
    public final RelativeLayout moreLayout;

    @NonNull
    public final HorizontalScrollRecyclerView rvOnlineWelfare;

    @NonNull
    public final HeightLimitRecyclerView rvWelfareContent;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvMore;


    /**
     * Booleans start as false, so before any setter runs the section binds as showMore false and
     * onlineWelfare false.
     */
    @Bindable
    public boolean mShowMore;
    @Bindable
    public boolean mOnlineWelfare;

    public abstract void setShowMore(boolean ShowMore);
    public abstract void setOnlineWelfare(boolean OnlineWelfare);
    public LayoutGameInfoOnlineWelfareBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final ImageView expandIcon, final RelativeLayout llWelfare,
        final RelativeLayout moreLayout, final HorizontalScrollRecyclerView rvOnlineWelfare,
        final HeightLimitRecyclerView rvWelfareContent, final View divider, final TextView tvTitle,
        final TextView tvMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandIcon = expandIcon;

        this.llWelfare = llWelfare;

        this.moreLayout = moreLayout;

        this.rvOnlineWelfare = rvOnlineWelfare;

        this.rvWelfareContent = rvWelfareContent;

        this.divider = divider;

        this.tvTitle = tvTitle;

        this.tvMore = tvMore;

    }
}
