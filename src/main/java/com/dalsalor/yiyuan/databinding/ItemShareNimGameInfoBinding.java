/*
 * Holds the view references and the one bindable DataBean for a game-info share item, and leaves
 * the binding of that bean to a subclass. The constructor passes the binding component, root and
 * local field count to ViewDataBinding and then only stores each view reference.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShareNimGameInfoBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final com.dalsalor.common.view.RoundImageView roundIcon;
    @NonNull
    public final com.dalsalor.common.view.OrderDirectionLayout tagLayout;
    @NonNull
    public final android.widget.TextView prefixText;
    @NonNull
    public final android.widget.TextView suffixText;
    @NonNull
    public final android.widget.TextView scoreText;
    @NonNull
    public final android.widget.TextView tagText;
    /**
     * Read by the subclass's executeBindings on its next pass; it stays null until setBean is
     * called, and the subclass's bindings then treat the item as empty.
     */
    @Bindable
    public com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean mBean;

    public ItemShareNimGameInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.dalsalor.common.view.RoundImageView roundIcon
        , com.dalsalor.common.view.OrderDirectionLayout tagLayout
        , android.widget.TextView prefixText
        , android.widget.TextView suffixText
        , android.widget.TextView scoreText
        , android.widget.TextView tagText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.roundIcon = roundIcon;
        this.tagLayout = tagLayout;
        this.prefixText = prefixText;
        this.suffixText = suffixText;
        this.scoreText = scoreText;
        this.tagText = tagText;
    }
    /**
     * The subclass in this package stores the bean, sets dirty bit 0x1, sends a change notice for
     * variable 40 and requests a rebind.
     */
    public abstract void setBean(@Nullable com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean Bean);
}
