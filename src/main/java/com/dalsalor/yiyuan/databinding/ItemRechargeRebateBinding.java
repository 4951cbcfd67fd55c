/*
 * Exposes a ConstraintLayout through ViewBinding's getRoot, returning whatever the public rootView
 * field currently holds.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemRechargeRebateBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;



    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
