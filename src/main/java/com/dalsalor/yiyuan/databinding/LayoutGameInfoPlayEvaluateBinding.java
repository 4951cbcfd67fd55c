package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the play evaluation layout: a RecyclerView, its RelativeLayout container and
 * evaluateText. It declares no bindable variables.
 */
public abstract class LayoutGameInfoPlayEvaluateBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView evaluateText;

    public LayoutGameInfoPlayEvaluateBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final RecyclerView recyclerView,
        final RelativeLayout container, final TextView evaluateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;

        this.container = container;

        this.evaluateText = evaluateText;

    }

}
