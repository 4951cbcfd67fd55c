/*
 * Declares the view fields of a data-binding layout and one @Bindable NewGameDetailBean, leaving
 * setGameDetail to a subclass. The static inflate overloads go through
 * ViewDataBinding.inflateInternal with a single layout resource. inflateInternal inflates that
 * layout and returns its binding cast to this type.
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

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.game.NewGameDetailBean;

/**
 * A view Binding object that will directly hold references to the
 * View objects that have an android:id in a View defined
 * in a layout file. This will avoid needing to call findViewById
 * for views that have IDs.
 */

public abstract class LayoutDiscoverBodyGameBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView sixthText;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RoundImageView roundImageView;

    @Bindable
    public NewGameDetailBean gameDetail;

    /**
     * Parameter order differs from field order. Callers pass imageView, roundImageView, iconView
     * and rootLayout, then the text views, with divider second among them. A swapped pair of
     * same-typed arguments compiles but binds the wrong views.
     */
    public LayoutDiscoverBodyGameBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imageView, RoundImageView roundImageView,
            ImageView iconView, LinearLayout rootLayout, TextView firstText, View divider,
            TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
            TextView sixthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.roundImageView = roundImageView;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.divider = divider;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    @NonNull
    public static LayoutDiscoverBodyGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns null unless the app has set one, and that null is passed on
        // as is.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutDiscoverBodyGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutDiscoverBodyGameBinding>inflateInternal(inflater, 2131559251, root, attachToRoot, component);
    }

    /**
     * Left to the subclass; this class never writes gameDetail itself.
     */
    public abstract void setGameDetail(@Nullable NewGameDetailBean gameDetail);
}
