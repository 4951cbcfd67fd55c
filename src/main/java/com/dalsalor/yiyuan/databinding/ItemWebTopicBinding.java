/*
 * Gives typed access to an inflated layout made of a RelativeLayout root holding a WebView;
 * inflate creates the tree, and bind finds the WebView by id and throws when it is absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yaoyue.release.boxlibrary.R;

public final class ItemWebTopicBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final WebView webView;

    public ItemWebTopicBinding(@NonNull RelativeLayout rootLayout, @NonNull WebView webView) {

        this.rootLayout = rootLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemWebTopicBinding bind(@NonNull View rootView) {

        // The lookup searches the root's descendants; if none has the id, bind throws with that
        // id's resource name rather than returning a binding with a null WebView.
        WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
        if (webView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.webView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemWebTopicBinding((RelativeLayout) rootView, webView);
    }

    @NonNull
    public static ItemWebTopicBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The view is not attached during inflation and is added to parent only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(2131559175, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
