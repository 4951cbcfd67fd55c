/*
 * Plain view binding for a slide card: it holds a CardView root with a title text view and a
 * ViewPager2. bind looks up both children by id and throws if either is absent, and inflate
 * inflates the layout and then calls bind. titleText and vp are second names for the same two
 * views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.yaoyue.release.boxlibrary.R;

public final class ItemSlideCardBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager2 vp;

    public ItemSlideCardBinding(@NonNull CardView rootView, @NonNull TextView tvTitle,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
        // titleText and vp are assigned the same objects as tvTitle and viewPager, so either name
        // reaches the same view.
        this.titleText = tvTitle;
        this.vp = viewPager;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSlideCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, and is then added to the parent
        // by hand only when attachToParent is true.
        View root = inflater.inflate(2131559147, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSlideCardBinding bind(@NonNull View rootView) {
        // id holds the first required view id that could not be found
        int id;
        // Each lookup sets id before searching, so a break leaves the id of the first missing
        // view; for example, if tv_title is found but viewPager is not, id holds R.id.viewPager.
        missingId: {
            id = R.id.tv_title;
            final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewPager;
            final ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a CardView; any other root type throws
            // ClassCastException.
            return new ItemSlideCardBinding((CardView) rootView, tvTitle, viewPager);
        }
        // The resource name of the missing id goes into the exception message, so the error names
        // the view that could not be found.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
