/*
 * Abstract base for the top community item. It holds the card, icon image, logo image and name
 * text views plus the bound TopCommunityBean. The concrete subclass supplies setCommunity. Both
 * inflate methods end at inflateInternal with this layout's resource id and cast the result to
 * this type.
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
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.community.TopCommunityBean;

public abstract class ItemEditTopCommunityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView nameText;
    /**
     * Marked Bindable so changes can be announced through notifyPropertyChanged; it is null until
     * a bean is set.
     */
    @Bindable
    public TopCommunityBean mCommunity;

    /**
     * The two ImageView parameters have the same type, so swapping them at a call site would
     * compile and silently swap iconImage and logoImage.
     */
    public ItemEditTopCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.cardview.widget.CardView cardView, ImageView iconImage, ImageView logoImage,
        TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.nameText = nameText;
    }

    public abstract void setCommunity(@Nullable TopCommunityBean community);

    @NonNull
    public static ItemEditTopCommunityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set on DataBindingUtil, which is null if none was
        // set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEditTopCommunityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The caller gets the subclass that inflateInternal builds for this layout id; the cast
        // fails if that layout maps to another binding.
        return (ItemEditTopCommunityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558958, root, attachToRoot, component);
    }
}
