/*
 * Declares the data-binding contract for a screen of an included title layout, a loading view and
 * a ViewPager2. The variable setters stay abstract for a concrete subclass to implement. inflate
 * creates the concrete binding through ViewDataBinding.inflateInternal with a fixed layout id, and
 * the one-argument form supplies DataBindingUtil's default component. The three @Bindable fields
 * hold the variables those setters store, and getMessageRedPoint reads message_bean back.
 */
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

public abstract class ActivityGamersCircleBinding extends ViewDataBinding {
    @NonNull
    public final GamersCircleTitleLayoutBinding includeTitle;
    @NonNull
    public final LoadinIMG loading;
    @NonNull
    public final ViewPager2 vp;

    /**
     * _localFieldCount tells ViewDataBinding how many observable local fields to track; subclasses
     * report changes on them through onFieldChange.
     */
    public ActivityGamersCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GamersCircleTitleLayoutBinding includeTitle, LoadinIMG loading, ViewPager2 vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.loading = loading;
        this.vp = vp;
    }

    @NonNull
    public static ActivityGamersCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGamersCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attaching, so the returned binding's root is detached
        // until the caller adds it.
        return ViewDataBinding.<ActivityGamersCircleBinding>inflateInternal(inflater, 2131558515, null, false, component);
    }

    public abstract void setViewModel(@Nullable GamersCircleViewModel viewModel);

    public abstract void setTitleViewMode(@Nullable GamersCircleTitleViewMode titleViewMode);

    public abstract void setMessageRedPoint(@Nullable MessageRedPointBean messageRedPoint);

    /**
     * Returns whatever the last setMessageRedPoint call stored, or null if none was made.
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
