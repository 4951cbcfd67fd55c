package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A view Binding object that will directly hold references to the
 * View objects that have an android:id in a View defined
 * in a layout file. This will avoid needing to call findViewById
 * for views that have IDs.
 */

public abstract class LayoutCustomTabBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * Subclasses pass in views already found. _localFieldCount is how many observable fields the
     * binding tracks.
     */
    public LayoutCustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static LayoutCustomTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The component comes from the DataBindingUtil default, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutCustomTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the view-binding inflate methods, attachToRoot goes straight to inflation. It
        // does not become a separate addView call.
        return ViewDataBinding.<LayoutCustomTabBinding>inflateInternal(inflater, 2131559248, root, attachToRoot, component);
    }
}
