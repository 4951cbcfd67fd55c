/*
 * Declares the data-binding base type for a game entry layout: three views that are looked up by
 * id, plus the bindable H5GameBean that the subclass writes into its own views. Both inflate
 * overloads go through ViewDataBinding.inflateInternal and cast the result to this type.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.main.H5GameBean;
import com.dalsalor.yiyuan.custom.H5GameTextView;

public abstract class LayoutH5GameBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout gameContainer;

    @NonNull
    public final H5GameTextView gameTitleView;

    @NonNull
    public final View spacerView;

    /**
     * The subclass's setH5GameBean writes this field, and executeBindings reads it when filling
     * the icon and the name.
     */
    @Bindable
    public H5GameBean h5GameBean;

    public LayoutH5GameBinding(Object bindingComponent, View root, int localFieldCount, View spacerView,
        LinearLayout gameContainer, H5GameTextView gameTitleView) {
        super(bindingComponent, root, localFieldCount);
        this.spacerView = spacerView;
        this.gameContainer = gameContainer;
        this.gameTitleView = gameTitleView;
    }

    public abstract void setH5GameBean(@Nullable H5GameBean bean);

    /**
     * This overload lets the caller choose the DataBindingComponent. The overload below passes the
     * default component instead.
     */
    @Deprecated
    @NonNull
    public static LayoutH5GameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutH5GameBinding) ViewDataBinding.inflateInternal(inflater, 2131559286, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutH5GameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The attachToRoot flag is passed through unchanged, so attaching to a parent is handled
        // inside inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
