/*
 * Pairs an ImageView and a DWebView under a RelativeLayout root. Both inflate overloads inflate
 * one layout resource and hand the result to bind. bind resolves the two children by id, in order,
 * and either returns the holder or throws NullPointerException naming the missing id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import wendu.dsbridge.DWebView;

/**
 * A view Binding object that will directly hold references to the
 * View objects that have an android:id in a View defined
 * in a layout file. This will avoid needing to call findViewById
 * for views that have IDs.
 */

public final class LayoutDialogGameInfoDrainageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final DWebView webView;

    public LayoutDialogGameInfoDrainageBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView iconView, @NonNull DWebView webView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.webView = webView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogGameInfoDrainageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131362310;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = 2131362490;
            // findChildViewById is generic, so the cast to DWebView happens on assignment. A view
            // with this id but of another type throws ClassCastException instead of reaching the
            // missing-id path.
            DWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new LayoutDialogGameInfoDrainageBinding((RelativeLayout) rootView, iconView,
                    webView);
        }
        // Reached only through a break, so id holds whichever lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutDialogGameInfoDrainageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogGameInfoDrainageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done separately by addView, so the returned root is always the inflated
        // layout, not the parent.
        View root = inflater.inflate(2131559250, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
