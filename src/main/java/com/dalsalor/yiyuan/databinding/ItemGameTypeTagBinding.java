/*
 * View binding for a layout whose root is a single TextView. inflate creates the view and bind
 * wraps it, storing that same view in both fields, so primaryText and secondaryText always refer
 * to one object.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.R;

public final class ItemGameTypeTagBinding implements ViewBinding {
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    public ItemGameTypeTagBinding(@NonNull TextView primaryText, @NonNull TextView secondaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.primaryText;
    }

    @NonNull
    public static ItemGameTypeTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false and added by hand afterwards. Passing
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_game_type_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameTypeTagBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            // A root that is not a TextView fails here with ClassCastException.
            TextView textView = (TextView) rootView;
            return new ItemGameTypeTagBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
