/*
 * Holds typed references to the views of one reply-detail item layout and builds them in one pass.
 * inflate turns the layout into a view tree and hands its root to bind. bind looks up each
 * required child by id, builds a nested CommunityReplyBottomButtonLayoutBinding for the included
 * bottom bar, and only then constructs the binding. If any child cannot be found, construction
 * stops with an exception that names that resource, so an instance returned by bind has every
 * field set.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yaoyue.release.boxlibrary.R;

public final class ItemCommunityReplyFloorDetailLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clReplyDetail;

    @NonNull
    public final CommunityReplyBottomButtonLayoutBinding includeBottom;

    @NonNull
    public final RecyclerView rvReplyPic;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final View view;

    public ItemCommunityReplyFloorDetailLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clReplyDetail,
            @NonNull CommunityReplyBottomButtonLayoutBinding includeBottom,
            @NonNull RecyclerView rvReplyPic, @NonNull Space space,
            @NonNull TextView tvContent, @NonNull View view) {
        this.rootView = rootView;
        this.clReplyDetail = clReplyDetail;
        this.includeBottom = includeBottom;
        this.rvReplyPic = rvReplyPic;
        this.space = space;
        this.tvContent = tvContent;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommunityReplyFloorDetailLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so the item's own root, not the parent,
        // reaches bind. Attaching is then done by hand. When attachToParent is true the parent
        // must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(2131558944, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommunityReplyFloorDetailLayoutBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup being tried. When a lookup fails and breaks out of
        // the labelled block, the code after it can report which view was missing. Lookups run in
        // field order, so only the first missing view is ever named.
        int id;
        missingId: {
            id = 2131362223;
            ConstraintLayout clReplyDetail = ViewBindings.findChildViewById(rootView, id);
            if (clReplyDetail == null) {
                break missingId;
            }

            id = 2131362909;
            // The bottom bar is fetched as a plain View and bound right away, so any failure
            // inside its own bind is raised before the later lookups here are tried.
            View includeBottom = ViewBindings.findChildViewById(rootView, id);
            if (includeBottom == null) {
                break missingId;
            }
            // The included bottom-button layout gets its own nested binding, built from the view
            // found under the includeBottom id before the remaining lookups run.
            CommunityReplyBottomButtonLayoutBinding binding_clReplyRe = CommunityReplyBottomButtonLayoutBinding.bind(includeBottom);

            id = 2131364314;
            RecyclerView rvReplyPic = ViewBindings.findChildViewById(rootView, id);
            if (rvReplyPic == null) {
                break missingId;
            }

            id = 2131364462;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = 2131365758;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // These casts assume the layout's root is a ConstraintLayout. Any other root type
            // fails here with a ClassCastException instead of the missing-view error.
            return new ItemCommunityReplyFloorDetailLayoutBinding((ConstraintLayout) rootView,
                    (ConstraintLayout) clReplyDetail, binding_clReplyRe, rvReplyPic, space,
                    tvContent, view);
        }
        // This is reached only through a break. getResourceName turns the failing numeric id into
        // its resource name for the message, and the error is thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
