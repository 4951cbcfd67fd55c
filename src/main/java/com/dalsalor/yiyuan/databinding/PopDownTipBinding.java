/*
 * Declares the data binding for the down tip popup, holding its tip TextView and divider view. It
 * inflates the layout through the default or a given binding component. It declares no variables,
 * so nothing in the binding writes to tipText.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopDownTipBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tipText;
    @NonNull
    public final android.view.View divider;

    public PopDownTipBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount         , android.widget.TextView tipText
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipText = tipText;
        this.divider = divider;
    }

    @NonNull
    public static PopDownTipBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged. With attachToRoot true the inflated view
        // is added to root immediately; with false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopDownTipBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return (PopDownTipBinding) ViewDataBinding.inflateInternal(inflater, 2131559484, root, attachToRoot, component);
    }
}
