/*
 * Holds a RecyclerView and a TextView from an inflated layout and inflates that layout through the
 * data-binding library with no parent. A subclass locates the two views and passes them to the
 * constructor.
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
 * ClassName DialogSelectRoleBinding
 **/
public abstract class DialogSelectRoleBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView roleList;

    @NonNull
    public final TextView titleText;

    /**
     * The subclass must pass roleList and titleText in this parameter order.
     */
    public DialogSelectRoleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView roleList, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roleList = roleList;
        this.titleText = titleText;
    }

    /**
     * With no parent and no attach, the caller adds getRoot() to a window or parent itself.
     */
    @NonNull
    public static DialogSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSelectRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogSelectRoleBinding)ViewDataBinding.inflateInternal(inflater,
                2131558667, null, false, bindingComponent);
    }

}
