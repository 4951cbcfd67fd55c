/*
 * Declares the typed fields of a data-bound layout that nests another binding, includedButtons,
 * alongside title and content texts, and leaves dirty tracking to a subclass. inflate always goes
 * through ViewDataBinding.inflateInternal with no parent and no attach.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.R;

/**
 * 权限设置的提示弹窗布局
 */
public abstract class DialogTipPermissionSettingBinding extends ViewDataBinding {
    /**
     * This is a full binding of the included layout, not a plain view, so its own pending changes
     * are tracked and executed through it.
     */
    @NonNull
    public final LayoutCancelOkBinding includedButtons;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    public DialogTipPermissionSettingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LayoutCancelOkBinding includedButtons, TextView contentText,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedButtons = includedButtons;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogTipPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTipPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogTipPermissionSettingBinding>inflateInternal(inflater, R.layout.dialog_tip_permission_setting, null, false, component);
    }
}
