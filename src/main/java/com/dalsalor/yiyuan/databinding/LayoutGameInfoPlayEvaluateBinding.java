/*
 * Holds the three views of the play evaluation layout for its subclass. The constructor passes the
 * component, root and local field count to ViewDataBinding, then stores each view in its final
 * field.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the play evaluation layout: a RecyclerView, its RelativeLayout llCommentRoot and
 * evaluateText. It declares no bindable variables.
 */
public abstract class LayoutGameInfoPlayEvaluateBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvComment;

    @NonNull
    public final RelativeLayout llCommentRoot;

    @NonNull
    public final TextView evaluateText;

    public LayoutGameInfoPlayEvaluateBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final RecyclerView rvComment,
        final RelativeLayout llCommentRoot, final TextView evaluateText) {
        // ViewDataBinding uses the local field count to size its table of observable-field
        // listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvComment = rvComment;

        this.llCommentRoot = llCommentRoot;

        this.evaluateText = evaluateText;

    }

}
