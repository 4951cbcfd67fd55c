/*
 * Abstract base for the common emoji item, which exposes a single emoji ImageView and no bindable
 * data. The inflate overloads delegate to inflateInternal with this layout's resource id, using
 * the default component unless one is given.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEmojiCommonBinding extends ViewDataBinding {
    @NonNull
    public final ImageView emojiImage;

    /**
     * The emoji image passed here is the layout's root view in the generated subclass.
     */
    public ItemEmojiCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView emojiImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emojiImage = emojiImage;
    }

    @NonNull
    public static ItemEmojiCommonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEmojiCommonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The result is cast to this type, so it only works for the layout whose id is given here.
        return (ItemEmojiCommonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558960, root, attachToRoot, component);
    }
}
