package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.yiyuan.bean.main.MessageRedPointBean;
import com.dalsalor.yiyuan.custom.LoadinIMG;
import com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleTitleViewMode;
import com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleViewModel;

/**
 * Base type for the generated implementation, which supplies the abstract setters and tracks which
 * bound values have changed.
 */
public abstract class ActivityGamersCircleBinding extends ViewDataBinding {
    @NonNull
    public final GamersCircleTitleLayoutBinding titleLayout;
    @NonNull
    public final LoadinIMG loadingView;
    @NonNull
    public final ViewPager2 viewPager;

    public ActivityGamersCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GamersCircleTitleLayoutBinding titleLayout, LoadinIMG loadingView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.loadingView = loadingView;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityGamersCircleBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component that was set through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGamersCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds getRoot() to a
        // container itself.
        return ViewDataBinding.<ActivityGamersCircleBinding>inflateInternal(inflater, 2131558515, null, false, component);
    }

    public abstract void setViewModel(@Nullable GamersCircleViewModel viewModel);

    public abstract void setTitleViewMode(@Nullable GamersCircleTitleViewMode titleViewMode);

    public abstract void setMessageRedPoint(@Nullable MessageRedPointBean messageRedPoint);

    /**
     * Returns message_bean, the field that setMessageRedPoint writes.
     */
    @Nullable
    public MessageRedPointBean getMessageRedPoint() {
        return message_bean;
    }

    @Bindable
    public GamersCircleViewModel viewModel;

    @Bindable
    public GamersCircleTitleViewMode titleViewMode;

    @Bindable
    public MessageRedPointBean message_bean;
}
