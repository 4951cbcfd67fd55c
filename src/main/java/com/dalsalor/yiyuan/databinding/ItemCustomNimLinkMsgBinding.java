/*
 * Declares the views and bindable values of a link message item. contentView and linkView show
 * text, imageView shows an image, and mContent, mLinkText and mOwnMessage hold the values bound to
 * them. The setters are abstract; ItemCustomNimLinkMsgBindingImpl implements them and maps the
 * values onto the views. inflate builds the layout through ViewDataBinding.inflateInternal and
 * returns the typed binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCustomNimLinkMsgBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView linkView;
    /**
     * Read by the getters below and by executeBindings in the implementing class; the setters
     * write them.
     */
    @Bindable
    public CharSequence mContent;
    @Bindable
    public CharSequence mLinkText;
    @Bindable
    public Boolean mOwnMessage;

    public ItemCustomNimLinkMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, TextView contentView, TextView linkView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.contentView = contentView;
        this.linkView = linkView;
    }

    @Nullable
    public CharSequence getContent() {
        return mContent;
    }

    @Nullable
    public CharSequence getLinkText() {
        return mLinkText;
    }

    @Nullable
    public Boolean getIsOwnMessage() {
        return mOwnMessage;
    }

    /**
     * Forwards to setOwnMessage, so both names update mOwnMessage, its dirty bit and the listeners
     * in the same way.
     */
    public void setIsOwnMessage(@Nullable Boolean isOwnMessage) {
        setOwnMessage(isOwnMessage);
    }

    public abstract void setContent(@Nullable CharSequence content);

    public abstract void setLinkText(@Nullable CharSequence linkText);

    public abstract void setOwnMessage(@Nullable Boolean ownMessage);

    @NonNull
    public static ItemCustomNimLinkMsgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent from DataBindingUtil to the four-argument
        // inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCustomNimLinkMsgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCustomNimLinkMsgBinding>inflateInternal(inflater, 2131558951, root, attachToRoot, component);
    }

}
