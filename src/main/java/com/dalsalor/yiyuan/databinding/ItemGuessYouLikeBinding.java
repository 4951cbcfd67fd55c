/*
 * Wraps a card row rooted at a CardView that holds six typed child views, among them a
 * FrameLayout, an ImageView and a RecyclerView. inflate creates the view tree without attaching
 * it, attaches it by hand when asked, and then passes it to bind. bind finds each child by ID in a
 * fixed order and builds the binding only after all six are found.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.sdk.R;

/**
 * View binding whose six children are all required. A missing one makes bind throw rather than
 * leave a null field.
 */
public final class ItemGuessYouLikeBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView moreText;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView btnFeedback;

    @NonNull
    public final TextView title;

    /**
     * The argument order here (title, container, cover, rv, moreText, btnFeedback) differs from
     * the field order, and bind relies on this order when it calls the constructor.
     */
    public ItemGuessYouLikeBinding(@NonNull CardView rootView, @NonNull TextView title,
                                    @NonNull FrameLayout container, @NonNull ImageView cover,
                                    @NonNull RecyclerView rv, @NonNull TextView moreText,
                                    @NonNull TextView btnFeedback) {
        this.rootView = rootView;
        this.title = title;
        this.container = container;
        this.cover = cover;
        this.rv = rv;
        this.moreText = moreText;
        this.btnFeedback = btnFeedback;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuessYouLikeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated against parent for layout params but not attached; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(2131559000, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuessYouLikeBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the constructor's parameter order, so if several views are absent the
        // message names the earliest one, for example title before rv.
        missingId:
        {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.rv;
            // The generic lookup takes its type from the variable, so a view of another class
            // under this ID fails with ClassCastException at this assignment.
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.more_text;
            TextView moreText = ViewBindings.findChildViewById(rootView, id);
            if (moreText == null) {
                break missingId;
            }

            id = R.id.btn_feedback;
            TextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
            if (btnFeedback == null) {
                break missingId;
            }

            // The root must be a CardView, or this cast throws.
            return new ItemGuessYouLikeBinding((CardView) rootView, title, container, cover,
                    rv, moreText, btnFeedback);
        }
        // id still holds the ID whose lookup failed, and it is turned into a readable resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
