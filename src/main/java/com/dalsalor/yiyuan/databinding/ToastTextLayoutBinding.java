/*
 * Exposes a LinearLayout as this binding's root, held in a public, non-final field that no
 * constructor sets.
 */
package com.dalsalor.yiyuan.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * {@link R.layout.toast_text_layout} 布局的 ViewBinding 实现
 */
public final class ToastTextLayoutBinding implements ViewBinding {

    /**
     * 根视图
     */
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
