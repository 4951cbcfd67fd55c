/*
 * Binds the reply-floor item layout: a root ConstraintLayout holding a list of floor replies, a
 * content text view and a picture list. inflate creates the view tree and passes its root to bind.
 * bind finds the three children in order and either builds the binding or throws an exception
 * naming the first child it could not find.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yaoyue.release.boxlibrary.R;

public final class ItemCommunityReplyFloorLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvReplyFloor;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final RecyclerView rvReplyFloorPic;

    public ItemCommunityReplyFloorLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvReplyFloor, @NonNull TextView tvContent,
            @NonNull RecyclerView rvReplyFloorPic) {
        this.rootView = rootView;
        this.rvReplyFloor = rvReplyFloor;
        this.tvContent = tvContent;
        this.rvReplyFloorPic = rvReplyFloorPic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommunityReplyFloorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the item root reaches bind. A true attachToParent needs a
        // non-null parent, because addView is called on it directly.
        View root = inflater.inflate(2131558945, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommunityReplyFloorLayoutBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so the code after the labelled block knows which view was
        // missing. Only the first missing view is reported.
        int id;
        missingId: {
            id = 2131364313;
            RecyclerView rvReplyFloor = ViewBindings.findChildViewById(rootView, id);
            if (rvReplyFloor == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Ids here come from two R classes. tv_content comes from the imported library R,
            // while this one is written fully qualified because the simple name R already refers
            // to that import.
            id = com.dalsalor.yiyuan.R.id.rv_reply_floor_pic;
            RecyclerView rvReplyFloorPic = ViewBindings.findChildViewById(rootView, id);
            if (rvReplyFloorPic == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
            return new ItemCommunityReplyFloorLayoutBinding((ConstraintLayout) rootView,
                    rvReplyFloor, tvContent, rvReplyFloorPic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
