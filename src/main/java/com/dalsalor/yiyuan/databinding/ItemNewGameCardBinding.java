/*
 * Declares the three views and three bindable values (title, image URL and selected flag) of a
 * game card item, along with static inflate helpers. The constructor stores the views, and
 * subclasses implement the setters and the binding logic.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemNewGameCardBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView cover;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;

    @Bindable
    public String mTitle;
    @Bindable
    public String mImageUrl;
    /**
     * A primitive, so it defaults to false until a value is set.
     */
    @Bindable
    public boolean mSelected;

    public ItemNewGameCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView cover
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }



    public abstract void setTitle(@Nullable String Title);
    public abstract void setImageUrl(@Nullable String ImageUrl);
    /**
     * Takes a primitive boolean, so a caller can never pass null here directly.
     */
    public abstract void setSelected(boolean Selected);


    @NonNull
    public static ItemNewGameCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewGameCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout with this resource id and casts the resulting binding to this type.
        return (ItemNewGameCardBinding) inflateInternal(inflater, 2131559049, root, attachToRoot, bindingComponent);
    }
}
