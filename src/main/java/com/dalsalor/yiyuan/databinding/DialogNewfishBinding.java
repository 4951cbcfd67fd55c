/*
 * Wraps a dialog layout whose root holds one DWebView and exposes both as final fields. The
 * inflate overloads inflate the layout and pass the root to bind, which looks up the web view by
 * id and builds the instance only if it is found.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import wendu.dsbridge.DWebView;

/**
 * Layout wrapper for dialog_newfish.
 */
public final class DialogNewfishBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final DWebView webView;

    public DialogNewfishBinding(@NonNull FrameLayout rootView, @NonNull DWebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be a FrameLayout and must contain the webView child. Otherwise this throws
     * ClassCastException, or NullPointerException naming the missing id.
     */
    @NonNull
    public static DialogNewfishBinding bind(@NonNull View rootView) {
        // Declared before the labelled block so that the failure path after the break can still
        // read which id was being searched.
        int id;
        missingId: {
            id = 2131365851;
            DWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new DialogNewfishBinding((FrameLayout) rootView, webView);
        }
        // The id becomes its full resource name, so the exception names the missing web view
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogNewfishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewfishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root; if attaching was
        // requested, addView does it afterwards, which needs a non-null parent.
        View root = inflater.inflate(2131558644, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
