/*
 * Binds a small tip dialog layout. inflate builds the tree, and bind looks up the title, content
 * and know texts and a divider, which the constructor keeps together with the root. Lookups stop
 * at the first missing view and throw with its resource name, so a returned binding always holds
 * all four children.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTipCommonBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView knowText;

    @NonNull
    public final View divider;

    public DialogTipCommonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
         @NonNull TextView contentText, @NonNull TextView knowText, @NonNull View divider) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.knowText = knowText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTipCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTipCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The fully qualified R is needed here because the imported R belongs to a different
        // library.
        View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.dialog_tip_common, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTipCommonBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // The first three ids come from library R classes and the last is a literal; all four
            // must be present under the root.
            id = R.id.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = com.yaoyue.release.boxlibrary.R.id.tv_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = com.yaoyue.release.boxlibrary.R.id.tv_know;
            TextView knowText = ViewBindings.findChildViewById(rootView, id);
            if (knowText == null) {
                break missingId;
            }

            id = 2131365784;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; a root that is not a ConstraintLayout
            // fails the cast here.
            return new DialogTipCommonBinding((ConstraintLayout) rootView, titleText, contentText,
                    knowText, divider);
        }
        // id still holds the value from the failing step; for example, if the third lookup fails,
        // it is tv_know's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
