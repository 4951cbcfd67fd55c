/*
 * Base binding for the tag item layout. It holds an icon, a LinearLayout container, the nameText
 * TextView and the bindable GameInfoTagBean mTag. The three-argument inflate passes the default
 * component to inflateWithComponent. That method inflates R.layout.layout_game_info_normal_tag
 * through inflateInternal and casts the result, and the concrete subclass supplies setTag.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.game.GameInfoTagBean;

public abstract class LayoutGameInfoNormalTagBinding extends ViewDataBinding {

    @NonNull
    public static LayoutGameInfoNormalTagBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root,
            final boolean attachToRoot) {
        // The component from DataBindingUtil's default may be null when none has been set.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutGameInfoNormalTagBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root,
            final boolean attachToRoot, @Nullable final Object component) {
        // The cast succeeds only if the binding created for this layout is this class or a
        // subclass of it; otherwise it throws ClassCastException.
        return (LayoutGameInfoNormalTagBinding)ViewDataBinding.<LayoutGameInfoNormalTagBinding>inflateInternal(inflater, R.layout.layout_game_info_normal_tag, root, attachToRoot, component);
    }

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView nameText;


    /**
     * This stays null until setTag runs, and a null bean binds as an empty name.
     */
    @Bindable
    public GameInfoTagBean mTag;

    public abstract void setTag(@Nullable GameInfoTagBean Tag);
    public LayoutGameInfoNormalTagBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final ImageView icon, final LinearLayout container, final TextView nameText
        ) {
        // The local field count passed up is how many observable fields ViewDataBinding sets aside
        // listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;

        this.container = container;

        this.nameText = nameText;

    }
}
