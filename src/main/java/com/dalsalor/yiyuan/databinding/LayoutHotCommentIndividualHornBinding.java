/*
 * Declares the data-binding base type for a layout with no id-mapped views: it holds only a
 * bindable CharSequence, which the subclass writes into its root TextView.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutHotCommentIndividualHornBinding extends ViewDataBinding {

    @Bindable
    public CharSequence text;

    public LayoutHotCommentIndividualHornBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
