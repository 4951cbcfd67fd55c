/*
 * Holds the views of a layout whose root is a LinearLayout with one required TextView. The holder
 * can be created by inflating the layout or from a view that already exists. inflate always
 * inflates without attaching and adds the root to the parent itself when asked. bind looks the
 * text view up by id and throws if it is absent.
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

public final class LayoutTopicCommunityHornBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView hornText;

  public LayoutTopicCommunityHornBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hornText) {
    this.rootView = rootView;
    this.hornText = hornText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicCommunityHornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(2131559339, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicCommunityHornBinding bind(@NonNull View rootView) {
    int id;
    // If the view is not found, control leaves the labelled block, and id still holds the id that
    // was searched for, which is used in the exception message.
    missingId: {
      id = 2131365485;
      TextView hornText = ViewBindings.findChildViewById(rootView, id);
      if (hornText == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new LayoutTopicCommunityHornBinding((LinearLayout) rootView, hornText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
