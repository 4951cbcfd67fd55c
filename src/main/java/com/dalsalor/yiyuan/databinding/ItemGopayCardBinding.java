/*
 * Holds typed references to the eight child views of a card row whose root is a RelativeLayout.
 * inflate builds the view tree and passes it to bind. bind looks up each child by ID in a fixed
 * order and either returns a fully populated binding or throws, naming the first ID it could not
 * find. Every field is final and set once in the constructor, so a binding returned by bind never
 * holds a null view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.sdk.R;

public final class ItemGopayCardBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView cardAction;

    @NonNull
    public final ImageView cardIcon;

    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final TextView cardTitle;

    @NonNull
    public final TextView content;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView cardDesc;

    /**
     * The parameters come in a different order from the field declarations; bind passes its
     * arguments in this parameter order, so a change to one must be matched in the other.
     */
    public ItemGopayCardBinding(@NonNull RelativeLayout rootView,
                                 @NonNull LinearLayout linearLayout, @NonNull ImageView cardIcon,
                                 @NonNull TextView cardTitle, @NonNull TextView content,
                                 @NonNull TextView cardDesc, @NonNull TextView cardAction,
                                 @NonNull View divider, @NonNull ImageView cardImage) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.cardAction = cardAction;
        this.cardIcon = cardIcon;
        this.cardImage = cardImage;
        this.cardTitle = cardTitle;
        this.content = content;
        this.divider = divider;
        this.cardDesc = cardDesc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGopayCardBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the parent supply layout params,
        // and attaching is then done by hand. When attachToParent is true, parent must not be
        // null, because addView is called on it.
        View root = inflater.inflate(2131558999, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGopayCardBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID before its lookup, so when a lookup returns null and breaks out,
        // id still holds the view that was missing.
        missingId:
        {
            id = R.id.linearLayout;
            // The search runs through the root's children rather than the root itself, so the root
            // cannot stand in for any of these views.
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.card_icon;
            ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardIcon == null) {
                break missingId;
            }

            id = R.id.card_title;
            TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardTitle == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.card_desc;
            TextView cardDesc = ViewBindings.findChildViewById(rootView, id);
            if (cardDesc == null) {
                break missingId;
            }

            id = R.id.card_action;
            TextView cardAction = ViewBindings.findChildViewById(rootView, id);
            if (cardAction == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.card_image;
            ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new ItemGopayCardBinding((RelativeLayout) rootView, linearLayout, cardIcon,
                    cardTitle, content, cardDesc, cardAction, divider, cardImage);
        }
        // This point is reached only through a break; getResourceName turns the numeric ID into
        // its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
