/*
 * Binds a layout whose root is itself the content TextView, so bind needs no child lookup and the
 * binding exposes that one view twice.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemCommunityReplyFloorTextLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView tvContent;

    public ItemCommunityReplyFloorTextLayoutBinding(@NonNull TextView rootView,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommunityReplyFloorTextLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the TextView root itself. Passing attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(2131558946, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommunityReplyFloorTextLayoutBinding bind(@NonNull View rootView) {
        // A null root is the only case checked. A root that is not a TextView fails at the cast
        // below with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // tvContent and rootView are the same object, so getRoot and tvContent return one view and
        // changes through either affect both.
        TextView tvContent = (TextView) rootView;

        return new ItemCommunityReplyFloorTextLayoutBinding((TextView) rootView, tvContent);
    }
}
