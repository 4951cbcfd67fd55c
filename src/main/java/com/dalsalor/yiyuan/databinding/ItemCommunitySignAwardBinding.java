/*
 * Binds a sign-in award item: a ConstraintLayout root with two award images, an award text, a copy
 * text, an icon and a title. inflate creates the tree and passes its root to bind. bind resolves
 * six children in a fixed order and stops at the first one it cannot find, reporting it by
 * resource name. If all six are found it builds the binding with every field set.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yaoyue.release.boxlibrary.R;

public final class ItemCommunitySignAwardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAwardFirst;

    @NonNull
    public final ImageView ivAwardSecond;

    @NonNull
    public final TextView tvAward;

    /**
     * This field is declared as AppCompatTextView rather than TextView. The view under tv_copy
     * must therefore be an AppCompatTextView or a subclass, or bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvCopy;

    @NonNull
    public final ImageView ivAwardIcon;

    @NonNull
    public final TextView titleText;

    public ItemCommunitySignAwardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAwardFirst, @NonNull ImageView ivAwardSecond,
            @NonNull TextView tvAward, @NonNull AppCompatTextView tvCopy,
            @NonNull ImageView ivAwardIcon, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.ivAwardFirst = ivAwardFirst;
        this.ivAwardSecond = ivAwardSecond;
        this.tvAward = tvAward;
        this.tvCopy = tvCopy;
        this.ivAwardIcon = ivAwardIcon;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommunitySignAwardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the item root. attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(2131558949, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommunitySignAwardBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so that, after a break, the error message names the
        // first of the six views that was not found.
        int id;
        missingId: {
            id = 2131363029;
            ImageView ivAwardFirst = ViewBindings.findChildViewById(rootView, id);
            if (ivAwardFirst == null) {
                break missingId;
            }

            id = 2131363228;
            ImageView ivAwardSecond = ViewBindings.findChildViewById(rootView, id);
            if (ivAwardSecond == null) {
                break missingId;
            }

            id = 2131364905;
            TextView tvAward = ViewBindings.findChildViewById(rootView, id);
            if (tvAward == null) {
                break missingId;
            }

            // Ids come from two R classes. tv_copy comes from the imported library R, while the
            // last two are written fully qualified because the simple name R already refers to
            // that import.
            id = R.id.tv_copy;
            AppCompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = com.dalsalor.yiyuan.R.id.iv_award_icon;
            ImageView ivAwardIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAwardIcon == null) {
                break missingId;
            }

            id = com.dalsalor.yiyuan.R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
            return new ItemCommunitySignAwardBinding((ConstraintLayout) rootView, ivAwardFirst,
                    ivAwardSecond, tvAward, tvCopy, ivAwardIcon, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
