/*
 * Binds a phone-binding dialog layout to typed fields without data binding. inflate inflates the
 * layout and delegates to bind. bind looks up four required child views by id and wraps them,
 * together with the root LinearLayout, in a new instance. If any of the four is absent, a
 * NullPointerException is thrown naming the missing resource.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.sdk.R;

public final class DialogBindingPhoneBinding implements ViewBinding {

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView gotoText;

    /**
     * Only stores the views; all lookup and validation happens in bind.
     */
    public DialogBindingPhoneBinding(@NonNull LinearLayout layout, @NonNull TextView contentText,
            @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView gotoText) {
        this.layout = layout;
        this.contentText = contentText;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.gotoText = gotoText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The root is the same view passed to bind, cast to LinearLayout.
        return layout;
    }

    @NonNull
    public static DialogBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root view is not added to any view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBindingPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation with false attaches nothing but uses the parent for layout params. If
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(2131558602, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBindingPhoneBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the missing
        // view's id, and the code after the block turns that id into the error.
        missingId: {
            id = R.id.content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = androidx.media.R.id.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = com.yaoyue.release.boxlibrary.R.id.tv_goto;
            TextView gotoText = ViewBindings.findChildViewById(rootView, id);
            if (gotoText == null) {
                break missingId;
            }

            // Reached only when all four views were found. It assumes the root of the layout is a
            // LinearLayout.
            return new DialogBindingPhoneBinding((LinearLayout) rootView, contentText, iconImage,
                    titleText, gotoText);
        }
        // The resource name of the last id tried makes the exception message identify which view
        // was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
