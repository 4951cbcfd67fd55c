/*
 * Holds typed references to six views of an inflated layout (a RecyclerView, three TextViews and
 * two plain Views) and inflates that layout through the data-binding library. A subclass locates
 * the views and passes them to the constructor, which stores them. Both inflate overloads inflate
 * with no parent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ClassName DialogSelectAccountBinding
 **/
public abstract class DialogSelectAccountBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView accountList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View lineView;

    @NonNull
    public final TextView noButton;

    @NonNull
    public final TextView okButton;

    /**
     * Views arrive in parameter order, and the subclass decides which array slot fills each
     * parameter.
     */
    public DialogSelectAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, View lineView, TextView noButton, TextView okButton, RecyclerView accountList, TextView titleText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineView = lineView;
        this.noButton = noButton;
        this.okButton = okButton;
        this.accountList = accountList;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }

    /**
     * Inflates with a null parent and attachToParent false, so the caller must add getRoot() to a
     * window or parent itself; uses the default DataBindingComponent.
     */
    @NonNull
    public static DialogSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSelectAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds only if the layout id resolves to a binding of this type.
        return (DialogSelectAccountBinding)ViewDataBinding.inflateInternal(inflater,
                2131558666, null, false, bindingComponent);
    }

}
