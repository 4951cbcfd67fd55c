/*
 * Gives typed, final access to the views of a dialog with a title, a description, a list and two
 * text actions. The inflate overloads inflate the layout and hand its root to bind, which looks up
 * eight children by id and throws on the first one missing. Some ids are read from R classes of
 * other packages in the build while the rest are numeric literals; all are matched against the
 * same inflated tree.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sq.sdk.cloudgame.R;

/**
 * Layout wrapper for dialog_nim_mute_time.
 */
public final class DialogNimMuteTimeBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llMute;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View view;

    /**
     * The parameters keep the names of the ids used in bind while the fields are renamed: no is
     * stored as cancelText, ok as confirmText and rv as listView. Callers must pass the views in
     * this positional order.
     */
    public DialogNimMuteTimeBinding(@NonNull FrameLayout rootView, @NonNull View line,
            @NonNull LinearLayout llMute, @NonNull TextView no, @NonNull TextView ok, @NonNull RecyclerView rv,
            @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull View view) {
        this.rootView = rootView;
        this.line = line;
        this.llMute = llMute;
        this.cancelText = no;
        this.confirmText = ok;
        this.listView = rv;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNimMuteTimeBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching, so after a break id names the first view not
        // found; the lookups run from line through to view in the order the constructor takes
        // them.
        missingId: {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = 2131363465;
            LinearLayout llMute = ViewBindings.findChildViewById(rootView, id);
            if (llMute == null) {
                break missingId;
            }

            // This lookup and the next use ids from another package's R class; the views they find
            // become cancelText and confirmText.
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

            id = com.game.sdk.R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = 2131365012;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = com.yaoyue.release.boxlibrary.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = 2131365812;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the root cast throws
            // ClassCastException when the root is not a FrameLayout.
            return new DialogNimMuteTimeBinding((FrameLayout) rootView, line, llMute, no, ok, rv, tvDesc,
                    tvTitle, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogNimMuteTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNimMuteTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout root that bind expects
        // rather than the parent.
        View root = inflater.inflate(2131558645, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
