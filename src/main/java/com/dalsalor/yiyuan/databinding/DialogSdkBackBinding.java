/*
 * Holds typed references to five views of an inflated layout and provides inflate methods that
 * build them through the data-binding library. A subclass locates the views and passes them to the
 * constructor, which stores them. The inflate overloads hand a fixed layout resource id to
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;

public abstract class DialogSdkBackBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final RoundImageView avatarImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View dividerView;

    /**
     * Views arrive in parameter order, and the subclass decides which array slot fills each
     * parameter, so the two must agree.
     */
    public DialogSdkBackBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView closeImage, RoundImageView avatarImage, TextView titleText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.closeImage = closeImage;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }

    /**
     * Uses the library's default DataBindingComponent; the new root is added to parent only when
     * attachToParent is true.
     */
    @NonNull
    public static DialogSdkBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        return inflate(inflater, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSdkBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only if the layout id resolves to a binding of this type.
        return (DialogSdkBackBinding)ViewDataBinding.inflateInternal(inflater,
                2131558665, parent, attachToParent, bindingComponent);
    }

}
