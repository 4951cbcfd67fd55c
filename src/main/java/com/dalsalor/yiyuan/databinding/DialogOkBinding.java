package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.sdk.R;

/**
 * Layout wrapper for dialog_ok.
 */
public final class DialogOkBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final View line;

    @NonNull
    public final TextView no;

    @NonNull
    public final TextView ok;

    @NonNull
    public final TextView title;

    public DialogOkBinding(@NonNull FrameLayout rootView, @NonNull TextView content, @NonNull View line,
            @NonNull TextView no, @NonNull TextView ok, @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.line = line;
        this.no = no;
        this.ok = ok;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * All five children are required. Their ids come from four R classes, and each lookup succeeds
     * only if its constant equals the id used in this layout.
     */
    @NonNull
    public static DialogOkBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = com.sq.sdk.cloudgame.R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = com.yaoyue.release.boxlibrary.R.id.no;
            TextView no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = com.yaoyue.release.boxlibrary.R.id.ok;
            TextView ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            // The title id is taken from androidx.media.R and searched like the others under this
            // root.
            id = androidx.media.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after every child is found.
            return new DialogOkBinding((FrameLayout) rootView, content, line, no, ok, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogOkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent must be non-null when attachToParent is true. The root is attached before bind
        // checks its children.
        View root = inflater.inflate(2131558647, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
