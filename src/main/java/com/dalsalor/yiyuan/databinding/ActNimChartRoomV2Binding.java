/*
 * Declares the view fields and the view model slot for a chat room layout built on
 * ViewDataBinding, and leaves setViewModel to a subclass such as ActNimChartRoomV2BindingImpl. The
 * constructor stores each view or included binding once in a final field, while viewModel stays
 * mutable for setViewModel to update. inflate builds an instance from a fixed layout through the
 * data binding runtime, without a parent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.custom.ConstraintContentContainer;
import com.dalsalor.yiyuan.custom.EdgeTransparentLayout;
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel;
import com.effective.android.panel.view.panel.PanelView;

public abstract class ActNimChartRoomV2Binding extends ViewDataBinding {

    @NonNull
    public final IncludeNimLoginBinding cluLogin;

    @NonNull
    public final FrameLayout containerTop;

    @NonNull
    public final FrameLayout roundIcon;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final LayoutGameRecommendMsgBinding layoutGameRecommendCard;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintContentContainer contentLayout;

    @NonNull
    public final EdgeTransparentLayout edgeLayout;

    @NonNull
    public final RecyclerView messageListView;

    @NonNull
    public final TextView tvNewMessage;

    @NonNull
    public final NimChartInputBarBinding nimChartInputBar;

    @NonNull
    public final PanelView panelView;

    @NonNull
    public final Space spaceTitleBarStub;

    @NonNull
    public final View topDivider;

    @Bindable
    public ChartRoomViewModel viewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of local field ids, and the
     * subclass passes 5. The remaining arguments are stored by position, so callers must pass them
     * in exactly this order.
     */
    public ActNimChartRoomV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludeNimLoginBinding cluLogin,
        FrameLayout containerTop,
        FrameLayout roundIcon,
        ImageView ivBackground,
        LayoutGameRecommendMsgBinding layoutGameRecommendCard,
        ConstraintLayout constraintLayout,
        ConstraintContentContainer contentLayout,
        EdgeTransparentLayout edgeLayout,
        RecyclerView messageListView,
        TextView tvNewMessage,
        NimChartInputBarBinding nimChartInputBar,
        PanelView panelView,
        Space spaceTitleBarStub,
        View topDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cluLogin = cluLogin;
        this.containerTop = containerTop;
        this.roundIcon = roundIcon;
        this.ivBackground = ivBackground;
        this.layoutGameRecommendCard = layoutGameRecommendCard;
        this.constraintLayout = constraintLayout;
        this.contentLayout = contentLayout;
        this.edgeLayout = edgeLayout;
        this.messageListView = messageListView;
        this.tvNewMessage = tvNewMessage;
        this.nimChartInputBar = nimChartInputBar;
        this.panelView = panelView;
        this.spaceTitleBarStub = spaceTitleBarStub;
        this.topDivider = topDivider;
    }

    public abstract void setViewModel(@Nullable ChartRoomViewModel viewModel);

    /**
     * Supplies the default DataBindingComponent and delegates to the two-argument overload.
     */
    @NonNull
    public static ActNimChartRoomV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActNimChartRoomV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent set to false means the caller must add getRoot() to a
        // view tree itself.
        return ViewDataBinding.inflateInternal(inflater, 2131558479, null, false, component);
    }
}
