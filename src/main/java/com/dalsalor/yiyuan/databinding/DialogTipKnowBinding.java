/*
 * Exposes a root ConstraintLayout and a knowText view; getRoot returns whatever the rootLayout
 * field currently holds.
 */
package com.dalsalor.yiyuan.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 知道了
 */
public final class DialogTipKnowBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout rootLayout;

    @NonNull
    public TextView knowText;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
