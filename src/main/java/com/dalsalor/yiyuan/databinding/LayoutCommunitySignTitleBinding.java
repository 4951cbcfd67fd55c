/*
 * Looks up three TextViews under a ConstraintLayout root by resource id and wraps them in an
 * immutable holder. bind returns a binding only when all three are found; otherwise it throws,
 * naming the first id it could not find.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view Binding object that will directly hold references to the
 * View objects that have an android:id in a View defined
 * in a layout file. This will avoid needing to call findViewById
 * for views that have IDs.
 */

public final class LayoutCommunitySignTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    public LayoutCommunitySignTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText, @NonNull TextView secondText,
            @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommunitySignTitleBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves it on the view that failed. If the
        // second lookup returns null, the third is never tried and the first result is dropped.
        missingId: {
            id = 2131365412;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = 2131365413;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = 2131365414;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new LayoutCommunitySignTitleBinding((ConstraintLayout) rootView, firstText, secondText,
                    thirdText);
        }
        // getResourceName gives the full package:type/name form for the message, and it throws
        // Resources.NotFoundException itself if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
