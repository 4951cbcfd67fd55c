/*
 * Declares the two image fields of a data-bound layout and leaves dirty tracking and execution to
 * a concrete subclass. Both inflate overloads end in ViewDataBinding.inflateInternal with no
 * parent and no attach, so the caller must add the root to a container itself.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.R;

/**
 * 进入小游戏的提示弹窗布局
 */
public abstract class DialogTipEnterSmallGameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    /**
     * The subclass passes in the images it looked up and reports its local field count to
     * ViewDataBinding.
     */
    public DialogTipEnterSmallGameBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imageOne, ImageView imageTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
    }

    @NonNull
    public static DialogTipEnterSmallGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTipEnterSmallGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogTipEnterSmallGameBinding>inflateInternal(inflater, R.layout.dialog_tip_enter_small_game, null, false, component);
    }
}
