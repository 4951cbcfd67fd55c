/*
 * Abstract data-binding base for the swim-more topic game item layout. It holds ten views,
 * including the tag layout, download button, divider, title and subtitle text views, and the game
 * entry view, plus the DataBean to bind. The two inflate overloads inflate
 * layout_swim_more_topic_game through ViewDataBinding.inflateInternal; the shorter one supplies
 * the default DataBindingComponent. A subclass maps the views from its bindings array, passes them
 * to the constructor in the declared order, and implements setDataBean.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.main.download.DownloadButton;

public abstract class LayoutSwimMoreTopicGameBinding extends ViewDataBinding {

    @NonNull
    public final OrderLayout orderLayout;

    @NonNull
    public final DownloadButton btDownload;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout secondLinearLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final LightGameView tvEntryGame;

    @NonNull
    public final TextView subTitleTextView;

    /**
     * The bound item, written through setDataBean and read by the subclass when it fills the
     * views.
     */
    @Bindable
    public GameTopicBean.DataBeanX.ContentListBean.DataBean mDataBean;

    @NonNull
    public static LayoutSwimMoreTopicGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSwimMoreTopicGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding that data binding creates for this layout, attached to root only
        // when attachToRoot is true.
        return ViewDataBinding.<LayoutSwimMoreTopicGameBinding>inflateInternal(
            inflater, R.layout.layout_swim_more_topic_game, root, attachToRoot, component);
    }

    /**
     * The two LinearLayout parameters and the two TextView parameters have the same type. A
     * subclass must pass them in this exact order, because the compiler cannot catch a swap.
     */
    public LayoutSwimMoreTopicGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OrderLayout orderLayout
        , DownloadButton btDownload
        , ImageView imageView
        , LinearLayout linearLayout
        , LinearLayout secondLinearLayout
        , RelativeLayout relativeLayout
        , View dividerView
        , TextView titleTextView
        , LightGameView tvEntryGame
        , TextView subTitleTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderLayout = orderLayout;
        this.btDownload = btDownload;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.relativeLayout = relativeLayout;
        this.dividerView = dividerView;
        this.titleTextView = titleTextView;
        this.tvEntryGame = tvEntryGame;
        this.subTitleTextView = subTitleTextView;
    }

    /**
     * Implementations store the new bean and schedule the views to be refreshed from it.
     */
    public abstract void setDataBean(@Nullable GameTopicBean.DataBeanX.ContentListBean.DataBean dataBean);
}
