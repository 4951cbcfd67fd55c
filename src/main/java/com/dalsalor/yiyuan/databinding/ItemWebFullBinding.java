/*
 * Gives typed access to an inflated layout whose root is a ConstraintLayout with an ImageView
 * child. inflate builds the tree and hands it to bind, which finds the child and fails at once if
 * it is absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yaoyue.release.boxlibrary.R;

public final class ItemWebFullBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView ivBackground;

    public ItemWebFullBinding(@NonNull ConstraintLayout rootLayout,
                                        @NonNull ConstraintLayout contentLayout,
                                        @NonNull ImageView ivBackground) {

        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.ivBackground = ivBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemWebFullBinding bind(@NonNull View rootView) {

        // The content layout is the root itself, so rootLayout and contentLayout refer to the same
        // view; a root that is not a ConstraintLayout fails here with ClassCastException.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        ImageView ivBackground = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
        // A missing child throws at bind time with the resource name of its id, instead of leaving
        // a null field behind.
        if (ivBackground == null) {
            String missingId = rootView.getResources().getResourceName(R.id.iv_bg);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemWebFullBinding((ConstraintLayout) rootView, contentLayout, ivBackground);
    }

    @NonNull
    public static ItemWebFullBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflating with attach false still lets the parent supply layout params; the view is then
        // added by hand, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(2131559174, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
