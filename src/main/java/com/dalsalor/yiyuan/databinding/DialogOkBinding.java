/*
 * Gives typed, final access to the views of a dialog with a title, a content text, a divider and
 * two text actions. Either inflate overload inflates the layout and passes its root to bind, which
 * checks five required children in order and builds the instance only when all of them exist. Each
 * id is read from an R class of another package in the build rather than written as a number.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.sdk.R;

/**
 * Layout wrapper for dialog_ok.
 */
public final class DialogOkBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final View lineView;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView titleText;

    /**
     * Performs no checks; the argument order (content, line, cancel, confirm, title) must match
     * the order in which bind passes the found views.
     */
    public DialogOkBinding(@NonNull FrameLayout rootView, @NonNull TextView contentText, @NonNull View lineView,
            @NonNull TextView cancelText, @NonNull TextView confirmText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.lineView = lineView;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOkBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after the break it names the view that was not found; the
        // message is the fixed prefix followed by that resource's full name.
        int id;
        missingId: {
            id = R.id.content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = com.sq.sdk.cloudgame.R.id.line;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = com.yaoyue.release.boxlibrary.R.id.no;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = com.yaoyue.release.boxlibrary.R.id.ok;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = androidx.media.R.id.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the root cast throws ClassCastException
            // if the root is not a FrameLayout.
            return new DialogOkBinding((FrameLayout) rootView, contentText, lineView, cancelText, confirmText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogOkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so bind gets the layout root rather than the parent; when
        // attachToParent is true the root is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(2131558647, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
