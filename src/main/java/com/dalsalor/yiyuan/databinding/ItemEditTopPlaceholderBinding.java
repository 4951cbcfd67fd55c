/*
 * Abstract base for the top placeholder item, which holds a placeholder image and a placeholder
 * text. It declares no bindable data. Its two inflate methods build the layout through
 * inflateInternal with this layout's resource id and cast the result to this type.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEditTopPlaceholderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView placeholderImage;
    @NonNull
    public final TextView placeholderText;

    /**
     * The image and text must be passed in this order; the subclass takes them from slots 1 and 2
     * of its bindings array.
     */
    public ItemEditTopPlaceholderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView placeholderImage, TextView placeholderText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderImage = placeholderImage;
        this.placeholderText = placeholderText;
    }

    @NonNull
    public static ItemEditTopPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, or null when none has been set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEditTopPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The cast assumes the layout behind this id is bound to this class; attachToRoot controls
        // whether the view joins root.
        return (ItemEditTopPlaceholderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558959, root, attachToRoot, component);
    }
}
