/*
 * Binds the top-level reply item layout. It holds typed references to its container, included
 * bottom bar, child-reply and picture lists, spacer, text and a plain view. inflate builds the
 * tree and passes its root to bind, which resolves each child in turn and wraps the included
 * bottom bar in its own binding. The object is constructed only after every lookup succeeds, and
 * the first missing child aborts the bind with an exception naming that resource, so bind never
 * returns a partly filled binding.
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

import com.dalsalor.yiyuan.main.home.view.WrapContentRecyclerView;
import com.yaoyue.release.boxlibrary.R;

/**
 * Top-level reply item. It matches the floor detail binding but adds the rvChildReply list, and it
 * looks up clReply with the same id that binding uses for clReplyDetail.
 */
public final class ItemCommunityReplyLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clReply;

    @NonNull
    public final CommunityReplyBottomButtonLayoutBinding includeBottom;

    /**
     * The field is typed as WrapContentRecyclerView, so the view under its id must be that class
     * or a subclass. Otherwise the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final WrapContentRecyclerView rvChildReply;

    @NonNull
    public final RecyclerView rvReplyPic;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final View view;

    public ItemCommunityReplyLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clReply,
            @NonNull CommunityReplyBottomButtonLayoutBinding includeBottom,
            @NonNull WrapContentRecyclerView rvChildReply, @NonNull RecyclerView rvReplyPic,
            @NonNull Space space, @NonNull TextView tvContent, @NonNull View view) {
        this.rootView = rootView;
        this.clReply = clReply;
        this.includeBottom = includeBottom;
        this.rvChildReply = rvChildReply;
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
    public static ItemCommunityReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the item's ConstraintLayout root reaches bind. attachToParent
        // true requires a non-null parent, or addView throws a NullPointerException.
        View root = inflater.inflate(2131558947, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommunityReplyLayoutBinding bind(@NonNull View rootView) {
        // id always holds the lookup being tried. After a break, the code below the labelled block
        // reports that id, so only the first missing view in this fixed order is named.
        int id;
        missingId: {
            id = 2131362223;
            ConstraintLayout clReply = ViewBindings.findChildViewById(rootView, id);
            if (clReply == null) {
                break missingId;
            }

            // The included bar is found as a plain View. Its nested bind runs immediately, so a
            // failure inside it surfaces before rvChildReply and the later views are looked up.
            id = 2131362909;
            View includeBottom = ViewBindings.findChildViewById(rootView, id);
            if (includeBottom == null) {
                break missingId;
            }
            // Nested binding for the included bottom-button layout, built from the view found
            // under the includeBottom id.
            CommunityReplyBottomButtonLayoutBinding binding_clReplyRe = CommunityReplyBottomButtonLayoutBinding.bind(includeBottom);

            id = 2131364235;
            WrapContentRecyclerView rvChildReply = ViewBindings.findChildViewById(rootView, id);
            if (rvChildReply == null) {
                break missingId;
            }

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

            // The root must be a ConstraintLayout, or this cast throws a ClassCastException rather
            // than the missing-view error.
            return new ItemCommunityReplyLayoutBinding((ConstraintLayout) rootView,
                    (ConstraintLayout) clReply, binding_clReplyRe, rvChildReply, rvReplyPic, space,
                    tvContent, view);
        }
        // This is reached only by a break. The failing numeric id is converted to its resource
        // name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
