/*
 * Wraps a layout holding one LoadRecyclerView under a LinearLayout root, resolving the list by id
 * once. Both inflate overloads end in bind, which throws NullPointerException with the resource
 * name if the list is absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.custom.LoadRecyclerView;

public final class FragmentPersonalCollectLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView; /* root */

    @NonNull
    public final LoadRecyclerView recyclerView;

    public FragmentPersonalCollectLayoutBinding(@NonNull LinearLayout rootView,
        @NonNull LoadRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPersonalCollectLayoutBinding bind(
        @NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.rv_collect_list;
            LoadRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without a check, so a root of another type throws
            // ClassCastException.
            return new FragmentPersonalCollectLayoutBinding((LinearLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentPersonalCollectLayoutBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Shortcut with no parent, so nothing is attached and no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPersonalCollectLayoutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches by hand after inflating so bind always receives the layout's own root; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(2131558846, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
