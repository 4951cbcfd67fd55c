/*
 * Binds the views of the act_network_emoji layout into one object holding typed references to its
 * ConstraintLayout root, an ImageView, a LinearLayout, a custom TabLayout and a ViewPager. Both
 * inflate overloads inflate the layout, optionally add it to a parent, and pass the root to bind.
 * bind looks up each child by id in a fixed order and stops at the first one not found, throwing
 * with that id's resource name. A binding is therefore built only when all four children exist.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;

public final class ActNetworkEmojiBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout mAllLevel;

    @NonNull
    public final TabLayout statusTinyTuan;

    @NonNull
    public final ViewPager viewPager;

    public ActNetworkEmojiBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView back,
            @NonNull LinearLayout mAllLevel,
            @NonNull TabLayout statusTinyTuan,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.back = back;
        this.mAllLevel = mAllLevel;
        this.statusTinyTuan = statusTinyTuan;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActNetworkEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActNetworkEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the returned view the layout's own root rather than the parent;
        // attaching is then done by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.act_network_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActNetworkEmojiBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so after a break the code below the labeled block reports
        // exactly which view was not found.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.mAllLevel;
            LinearLayout mAllLevel = ViewBindings.findChildViewById(rootView, id);
            if (mAllLevel == null) {
                break missingId;
            }

            id = R.id.status_tiny_tuan;
            TabLayout statusTinyTuan = ViewBindings.findChildViewById(rootView, id);
            if (statusTinyTuan == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // raises ClassCastException here.
            return new ActNetworkEmojiBinding((ConstraintLayout) rootView, back, mAllLevel,
                    statusTinyTuan, viewPager);
        }
        // getResourceName turns the numeric id into its package:type/entry name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
