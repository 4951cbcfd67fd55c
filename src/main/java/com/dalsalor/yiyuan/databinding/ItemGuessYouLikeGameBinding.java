/*
 * Binds a small game row rooted at a LinearLayout that holds a RoundImageView icon, a TextView
 * title and an AlwaysMarqueeTextView name. inflate builds the tree and passes it to bind, which
 * looks up the three children by numeric ID and either returns the binding or throws, naming the
 * ID it could not find.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.RoundImageView;

public final class ItemGuessYouLikeGameBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundImageView gameIcon;

    @NonNull
    public final AlwaysMarqueeTextView gameName;

    @NonNull
    public final TextView gameTitle;

    /**
     * gameTitle comes before gameName here, the reverse of the field order; bind passes them in
     * this parameter order.
     */
    public ItemGuessYouLikeGameBinding(@NonNull LinearLayout rootView,
                                        @NonNull RoundImageView gameIcon, @NonNull TextView gameTitle,
                                        @NonNull AlwaysMarqueeTextView gameName) {
        this.rootView = rootView;
        this.gameIcon = gameIcon;
        this.gameName = gameName;
        this.gameTitle = gameTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuessYouLikeGameBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for layout params but not attached; when attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(2131559001, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuessYouLikeGameBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The IDs are raw integers rather than R constants; id is set before each lookup so
            // the error path can name the one that failed.
            id = 2131363151;
            RoundImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
            if (gameIcon == null) {
                break missingId;
            }

            id = 2131365008;
            TextView gameTitle = ViewBindings.findChildViewById(rootView, id);
            if (gameTitle == null) {
                break missingId;
            }

            id = 2131365207;
            // The target type is inferred from the variable, so a view of another class under this
            // ID would throw ClassCastException here.
            AlwaysMarqueeTextView gameName = ViewBindings.findChildViewById(rootView, id);
            if (gameName == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout.
            return new ItemGuessYouLikeGameBinding((LinearLayout) rootView, gameIcon, gameTitle,
                    gameName);
        }
        // Only a break reaches this point; the name of the failing ID goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
