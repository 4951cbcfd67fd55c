/*
 * Wraps a LinearLayout root and one required ImageView found by resource ID. inflate loads the
 * layout without attaching it, adds it to the parent when asked, then calls bind, which looks up
 * the child and builds the binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCommentGuideBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivIcon;

    public ItemCommentGuideBinding(
      @NonNull LinearLayout root,
      @NonNull ImageView ivIcon
    ) {
        this.root = root;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }


    @NonNull
    public static ItemCommentGuideBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
        // Inflating unattached and then calling addView keeps the returned root equal to the
        // inflated view; attachToParent true needs a non-null parent.
        View root = inflater.inflate(2131558926, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static ItemCommentGuideBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives the lookup a single failure path: a found view returns from
        // inside it, a missing one breaks out to the exception.
        missingId: {
            id = 2131363151;
            ImageView image = ((ImageView)ViewBindings.findChildViewById(rootView, id));
            if (image == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout, otherwise a ClassCastException is
            // thrown.
            return new ItemCommentGuideBinding(((LinearLayout) rootView), image);
        }
        // The resource name of the missing ID goes into the exception message so the absent view
        // can be identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
