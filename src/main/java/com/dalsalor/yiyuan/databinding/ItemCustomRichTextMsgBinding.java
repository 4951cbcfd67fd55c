/*
 * Declares the views and bindable values of a rich text message item: textView and imageView, plus
 * mRichContent as a CharSequence and mPlainText as a String. The setters are abstract, and inflate
 * builds the layout through ViewDataBinding.inflateInternal and returns the typed binding.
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

public abstract class ItemCustomRichTextMsgBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    /**
     * mRichContent accepts any CharSequence, so styled text can be held as it is, while mPlainText
     * holds only a String.
     */
    @Bindable
    public CharSequence mRichContent;
    @Bindable
    public String mPlainText;

    public ItemCustomRichTextMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setRichContent(@Nullable CharSequence richContent);

    public abstract void setPlainText(@Nullable String plainText);

    @NonNull
    public static ItemCustomRichTextMsgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent from DataBindingUtil to the four-argument
        // inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCustomRichTextMsgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCustomRichTextMsgBinding>inflateInternal(inflater, 2131558952, root, attachToRoot, component);
    }

}
