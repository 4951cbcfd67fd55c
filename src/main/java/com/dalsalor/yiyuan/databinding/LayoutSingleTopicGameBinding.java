/*
 * Abstract data-binding base for the single-topic game item layout. It holds that layout's seven
 * views and the game DataBean to bind. The inflate overloads build an instance through
 * ViewDataBinding.inflateInternal. A subclass such as LayoutSingleTopicGameBindingImpl maps the
 * views, passes them to the constructor, and implements setDataBean to store the bean and schedule
 * a rebind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.main.download.DownloadButton;

public abstract class LayoutSingleTopicGameBinding extends ViewDataBinding {

    @NonNull
    public final OrderLayout orderLayout;

    @NonNull
    public final DownloadButton btDownload;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RoundImageView roundImageView;

    @NonNull
    public final LightGameView tvEntryGame;

    @NonNull
    public final AlwaysMarqueeTextView marqueeTextView;

    /**
     * The item currently bound. It is written through setDataBean, and the subclass's
     * executeBindings reads it to fill the views.
     */
    @Bindable
    public GameTopicBean.DataBeanX.ContentListBean.DataBean mDataBean;

    @NonNull
    public static LayoutSingleTopicGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, so any binding adapters the component
        // provides apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSingleTopicGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_single_topic_game and returns the binding that data binding creates for
        // it.
        return ViewDataBinding.<LayoutSingleTopicGameBinding>inflateInternal(
            inflater, R.layout.layout_single_topic_game, root, attachToRoot, component);
    }

    /**
     * Receives views already pulled out of the bindings array by the subclass. _localFieldCount is
     * the number of observable fields that the subclass tracks.
     */
    public LayoutSingleTopicGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OrderLayout orderLayout
        , DownloadButton btDownload
        , LinearLayout linearLayout
        , RelativeLayout relativeLayout
        , RoundImageView roundImageView
        , LightGameView tvEntryGame
        , AlwaysMarqueeTextView marqueeTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderLayout = orderLayout;
        this.btDownload = btDownload;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.roundImageView = roundImageView;
        this.tvEntryGame = tvEntryGame;
        this.marqueeTextView = marqueeTextView;
    }

    /**
     * Implementations are expected to store the bean and schedule a rebind, as
     * LayoutSingleTopicGameBindingImpl does.
     */
    public abstract void setDataBean(@Nullable GameTopicBean.DataBeanX.ContentListBean.DataBean dataBean);
}
