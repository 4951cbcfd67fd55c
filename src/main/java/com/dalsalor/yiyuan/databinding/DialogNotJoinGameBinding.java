/*
 * Data-binding base for a layout with two text views, exposed as final fields that a subclass
 * fills through the constructor. The inflate overloads build an instance from the layout with no
 * parent and without attaching it anywhere.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Layout wrapper for dialog_not_join_game.
 */
public abstract class DialogNotJoinGameBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNo;

    public DialogNotJoinGameBinding(Object bindingComponent, View root,
            int localFieldCount, TextView tvContent, TextView tvNo) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
        this.tvNo = tvNo;
    }

    @NonNull
    public static DialogNotJoinGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component registered on DataBindingUtil, which is null unless
        // one was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNotJoinGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131558646, null, false, component);
    }
}
