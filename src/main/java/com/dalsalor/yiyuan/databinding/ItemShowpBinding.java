/*
 * Holds the eight view references and three bindable values (showHotIcon, searchBean and listener)
 * for a search or hot-list row. A subclass implements the abstract setters. The named accessors
 * below only read those fields or forward to the setters, so a call through them has the same
 * dirty-flag and rebind effect as the setter it wraps. The static inflate methods create the row
 * through ViewDataBinding.inflateInternal with the default binding component unless one is given.
 */
package com.dalsalor.yiyuan.databinding;

import app.bindings.IndexListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.search.SearchBean;

public abstract class ItemShowpBinding extends ViewDataBinding {

    @NonNull
    public final com.dalsalor.common.view.RoundImageView roundIcon;
    @NonNull
    public final android.widget.ImageView firstIcon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.ImageView arrowIcon;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView firstTagText;
    @NonNull
    public final android.widget.TextView secondTagText;
    /**
     * Boxed, so it may be null; the subclass's executeBindings does not read it.
     */
    @Bindable
    public Boolean mShowHotIcon;
    /**
     * Read both when the views are bound and again when the row is clicked, to supply the game id.
     */
    @Bindable
    public SearchBean mSearchBean;
    @Bindable
    public IndexListener mListener;

    public ItemShowpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dalsalor.common.view.RoundImageView roundIcon
        , android.widget.ImageView firstIcon
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.ImageView arrowIcon
        , android.view.View divider
        , android.widget.TextView firstTagText
        , android.widget.TextView secondTagText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundIcon = roundIcon;
        this.firstIcon = firstIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.arrowIcon = arrowIcon;
        this.divider = divider;
        this.firstTagText = firstTagText;
        this.secondTagText = secondTagText;
    }

    /**
     * The subclass marks a listener change as dirty, but it reads the listener only at click time.
     */
    public abstract void setListener(@Nullable IndexListener Listener);

    public abstract void setSearchBean(@Nullable SearchBean SearchBean);

    // The hot-list row's names for the members above: the hot mark is firstIcon, the rank badge
    // arrowIcon and the rank number subtitleText; clicks go to the listener with the game id.
    @Nullable
    public SearchBean getBean() {
        // Returns the stored field directly, so the value set by the last setSearchBean call is
        // seen even if the rebind it scheduled has not yet run.
        return mSearchBean;
    }

    public void setBean(@Nullable SearchBean bean) {
        // Goes through the abstract setter rather than the field, so the subclass can flag the
        // change and schedule a rebind.
        setSearchBean(bean);
    }

    @NonNull
    public android.widget.ImageView getHotIcon() {
        return firstIcon;
    }

    @NonNull
    public android.widget.ImageView getRankBadge() {
        return arrowIcon;
    }

    @NonNull
    public android.widget.TextView getRankText() {
        return subtitleText;
    }

    public void setOnItemClickListener(@Nullable IndexListener listener) {
        // Forwarding keeps a single place where the listener is stored and a rebind is requested.
        setListener(listener);
    }

    @NonNull
    public static ItemShowpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShowpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the inflated layout mapping to this binding type; inflateInternal
        // returns the binding for the layout it inflates.
        return (ItemShowpBinding) ViewDataBinding.inflateInternal(inflater, 2131559146, root, attachToRoot, bindingComponent);
    }
}
