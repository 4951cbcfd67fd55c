/*
 * Declares the typed views and the bindable Result variable of a fan list item, along with static
 * inflate helpers. The constructor passes the binding component, root and local field count to
 * ViewDataBinding and stores the six views. Subclasses supply setResult and the binding logic.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemNewFanBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final com.dalsalor.common.view.RoundImageView avatarView;
    @NonNull
    public final android.widget.TextView nicknameView;
    @NonNull
    public final android.widget.TextView focusTextView;
    @NonNull
    public final android.widget.TextView profileView;
    @NonNull
    public final android.widget.TextView statusView;

    @Bindable
    public com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page.Result mResult;

    public ItemNewFanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , com.dalsalor.common.view.RoundImageView avatarView
        , android.widget.TextView nicknameView
        , android.widget.TextView focusTextView
        , android.widget.TextView profileView
        , android.widget.TextView statusView
    ) {
        // The local field count sets how many observable fields the base class tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.avatarView = avatarView;
        this.nicknameView = nicknameView;
        this.focusTextView = focusTextView;
        this.profileView = profileView;
        this.statusView = statusView;
    }



    /**
     * Subclasses store the value and schedule a rebind; null is accepted.
     */
    public abstract void setResult(@Nullable com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page.Result Result);


    @NonNull
    public static ItemNewFanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component set in DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewFanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout resource with this id and casts the binding created for it; the cast
        // fails if that layout binds to another class.
        return (ItemNewFanBinding) inflateInternal(inflater, 2131559048, root, attachToRoot, bindingComponent);
    }
}
