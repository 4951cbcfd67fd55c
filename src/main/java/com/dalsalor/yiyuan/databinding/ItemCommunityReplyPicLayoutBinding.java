/*
 * Binds a picture item whose CardView root holds one ImageView. inflate creates the tree and
 * passes its root to bind, which looks up the image child and throws an exception naming its
 * resource when the child is absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCommunityReplyPicLayoutBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView ivImage;

    public ItemCommunityReplyPicLayoutBinding(@NonNull CardView rootView,
            @NonNull ImageView ivImage) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommunityReplyPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the CardView root. A true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(2131558948, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommunityReplyPicLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only lookup, so a missing-view error from this bind always names this
            // image id.
            id = 2131363153;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // The root must be a CardView. Any other root type fails at this cast with a
            // ClassCastException.
            return new ItemCommunityReplyPicLayoutBinding((CardView) rootView, ivImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
