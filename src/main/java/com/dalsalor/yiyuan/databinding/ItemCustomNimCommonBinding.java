/*
 * Declares the data-binding holder for a common item layout: final references to its views, plus
 * observable text and flag fields used by the layout's binding expressions. The setters are
 * abstract, so usable instances come only through inflate. inflate hands the layout to
 * ViewDataBinding.inflateInternal, which inflates it, attaches it when asked and returns the
 * binding object registered for that layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCustomNimCommonBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout mboRoot;

    @NonNull
    public final ImageView mboSmallPic;

    @NonNull
    public final TextView mboTitle;

    @NonNull
    public final TextView mboSubtitle;

    @NonNull
    public final TextView mboContent;

    @NonNull
    public final TextView mboDetail;

    @NonNull
    public final TextView mboLabel;

    @NonNull
    public final TextView mboHint;

    @NonNull
    public final View mboLineDivider;

    @Bindable
    public String mboTertiaryText;

    @Bindable
    public String mboPrimaryText;

    @Bindable
    public String mboSecondaryText;

    @Bindable
    public String mboQuaternaryText;

    @Bindable
    public String mboQuinaryText;

    @Bindable
    public String mboSenaryText;

    @Bindable
    public Boolean mboFirstFlag;

    @Bindable
    public Boolean mboSecondFlag;

    /**
     * _localFieldCount is passed on to ViewDataBinding, which uses it to size its tracking of
     * observable local fields. The view arguments are stored as given, with no null check here.
     */
    public ItemCustomNimCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout mboRoot, ImageView mboSmallPic, TextView mboTitle, TextView mboSubtitle,
            TextView mboContent, TextView mboDetail, TextView mboLabel, TextView mboHint,
            View mboLineDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mboRoot = mboRoot;
        this.mboSmallPic = mboSmallPic;
        this.mboTitle = mboTitle;
        this.mboSubtitle = mboSubtitle;
        this.mboContent = mboContent;
        this.mboDetail = mboDetail;
        this.mboLabel = mboLabel;
        this.mboHint = mboHint;
        this.mboLineDivider = mboLineDivider;
    }

    public abstract void setPrimaryText(@Nullable String primaryText);

    public abstract void setSecondaryText(@Nullable String secondaryText);

    public abstract void setTertiaryText(@Nullable String tertiaryText);

    public abstract void setQuaternaryText(@Nullable String quaternaryText);

    public abstract void setQuinaryText(@Nullable String quinaryText);

    public abstract void setFirstFlag(@Nullable Boolean firstFlag);

    public abstract void setSecondFlag(@Nullable Boolean secondFlag);

    @NonNull
    public static ItemCustomNimCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component from DataBindingUtil, so callers need not pass
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCustomNimCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the view-binding classes, this passes attachToRoot straight to the library, which
        // does any attaching itself.
        return ViewDataBinding.<ItemCustomNimCommonBinding>inflateInternal(inflater, 2131558950, root, attachToRoot, component);
    }
}
