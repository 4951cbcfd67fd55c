/*
 * Holds an ImageView and a TextView under a LinearLayout root. inflate builds the tree from a
 * layout resource, and bind resolves both children by id. bind throws NullPointerException with
 * the resource name of the first child it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qiyukf.unicorn.R;

/**
 * A view Binding object that will directly hold references to the
 * View objects that have an android:id in a View defined
 * in a layout file. This will avoid needing to call findViewById
 * for views that have IDs.
 */

public final class LayoutDataEmptyViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView textView;

    public LayoutDataEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDataEmptyViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The image's id comes from another package's R class rather than a literal. It must
            // resolve to a view inside this layout, or bind fails at this first step.
            id = R.id.iv_empty;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = 2131365463;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after both lookups
            // have succeeded.
            return new LayoutDataEmptyViewBinding((LinearLayout) rootView, iconView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutDataEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDataEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attachment happens through addView below,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(2131559249, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
