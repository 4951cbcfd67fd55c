/*
 * Abstract base for the recommended community item. It holds the card, logo image and name text
 * views found in the inflated layout, plus the bound TopCommunityBean. The generated subclass
 * supplies setCommunity. Both static inflate methods end in inflateInternal with this layout's
 * resource id, so the caller gets back the concrete subclass made for that layout.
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

public abstract class ItemEditRecommendCommunityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView nameText;
    /**
     * Marked Bindable so the subclass's setter can report changes to it through
     * notifyPropertyChanged; it stays null until setCommunity runs.
     */
    @Bindable
    public TopCommunityBean mCommunity;

    /**
     * The view arguments must arrive in the same order the subclass takes them from its bindings
     * slots, or the fields would point at the wrong views.
     */
    public ItemEditRecommendCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.cardview.widget.CardView cardView, ImageView logoImage, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.logoImage = logoImage;
        this.nameText = nameText;
    }

    public abstract void setCommunity(@Nullable TopCommunityBean community);

    @NonNull
    public static ItemEditRecommendCommunityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEditRecommendCommunityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The cast holds only when the layout behind this id is wired to this binding type;
        // attachToRoot decides whether the new view is added to root.
        return (ItemEditRecommendCommunityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558957, root, attachToRoot, component);
    }
}
