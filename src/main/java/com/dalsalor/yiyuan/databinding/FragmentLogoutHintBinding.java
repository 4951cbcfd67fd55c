/*
 * Holds typed references to the views of the logout hint layout. It creates them either by
 * inflating that layout or by looking up children of an existing root. Both inflate overloads end
 * in bind, which looks up six child views by id and throws if any one is absent. A returned object
 * therefore has every field set.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.R;

/**
 * 注销使用提示页面 ViewBinding
 */
public final class FragmentLogoutHintBinding implements ViewBinding {

    /**
     * The layout root that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    public FragmentLogoutHintBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelText,
            @NonNull CardView cardView, @NonNull ImageView iconImage,
            @NonNull TextView confirmText, @NonNull TextView messageText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLogoutHintBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLogoutHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach. When attachToParent is true, the root is added
        // here instead, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_logout_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLogoutHintBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching. Breaking out of this labeled block therefore
        // leaves id set to the first view that was not found.
        missingId: {
            id = R.id.cancelText;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.btn_sms;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout, so a root of any other type throws
            // ClassCastException.
            return new FragmentLogoutHintBinding((ConstraintLayout) rootView, cancelText, cardView,
                    iconImage, confirmText, messageText, titleText);
        }
        // Builds the error message from the resource name of the id that failed the lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
