/*
 * Binds the four required child views of a ConstraintLayout-rooted layout to final fields, either
 * by inflating that layout or by looking the views up in a tree that is already inflated. Both
 * inflate overloads end in bind. bind fetches each child by id in a fixed order and builds the
 * object only if all four are found; the first missing id aborts with an exception that names that
 * resource.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.yiyuan.custom.InterceptParentLayout;
import com.dalsalor.yiyuan.custom.LoadingView;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;

/**
 * 分类-游戏
 */
public final class FragmentClassifyNewGameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final InterceptParentLayout parentLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentClassifyNewGameBinding(@NonNull ConstraintLayout rootView, @NonNull InterceptParentLayout parentLayout, @NonNull TabLayout tabLayout, @NonNull LoadingView loadingView, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.parentLayout = parentLayout;
        this.tabLayout = tabLayout;
        this.loadingView = loadingView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClassifyNewGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClassifyNewGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent but with attachToRoot false, so the root takes its layout
        // params from parent when one is given. Attaching is done separately below, and only when
        // it is asked for.
        View root = inflater.inflate(2131558802, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClassifyNewGameBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break out of this block leaves id
        // holding the first id whose view was not found. For example, if the tab layout is absent,
        // id keeps the second id and the two lookups after it never run.
        missingId: {
            id = 2131362957;
            InterceptParentLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentLayout == null) {
                break missingId;
            }

            id = 2131364644;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = 2131365787;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = 2131365840;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the bound root itself to be a ConstraintLayout. Any other root
            // type throws ClassCastException here, even when all four children exist.
            return new FragmentClassifyNewGameBinding((ConstraintLayout) rootView, parentLayout,
                    tabLayout, loadingView, viewPager);
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
