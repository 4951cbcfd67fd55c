/*
 * View binding for a load-more footer whose FrameLayout root holds three inner FrameLayouts, a
 * LinearLayout, a ProgressBar and two TextViews. inflate creates the tree and passes it to bind.
 * bind checks each child id in a fixed order and builds the binding only when all seven are
 * present; otherwise it throws, naming the first absent id. Four ids are numeric literals and
 * three come from the com.chad.library R class, and the layout must contain views for both groups.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chad.library.R;

/**
 * A view binding for {@link View} or ViewGroup layouts that associates
 * each {@code android:id} with a field for convenient access.
 *
 */
public final class FullMessageLoadMoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout collapsedContainer;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView tvPrompt;

  public FullMessageLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootLayout, @NonNull FrameLayout firstFrame,
      @NonNull FrameLayout collapsedContainer, @NonNull FrameLayout thirdFrame,
      @NonNull LinearLayout linearLayout,
      @NonNull ProgressBar loadingProgress, @NonNull TextView loadingText,
      @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.firstFrame = firstFrame;
    this.collapsedContainer = collapsedContainer;
    this.thirdFrame = thirdFrame;
    this.linearLayout = linearLayout;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that is exposed as rootLayout.
    return rootView;
  }

  @NonNull
  public static FullMessageLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by addView, so bind
    // always receives the footer root itself.
    View root = inflater.inflate(2131558870, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullMessageLoadMoreBinding bind(@NonNull View rootView) {
    // the root layout is also bound as a field of its own
    FrameLayout rootLayout = (FrameLayout) rootView;
    // The cast above runs before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException even when every child exists.
    int id;
    // Lookups run in the order of the constructor arguments; the first null breaks out with id
    // still holding that child's id, so later children are never searched.
    missingId: {
      id = 2131363653;
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = 2131363654;
      FrameLayout collapsedContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsedContainer == null) {
        break missingId;
      }

      id = 2131363655;
      FrameLayout thirdFrame = ViewBindings.findChildViewById(rootView, id);
      if (thirdFrame == null) {
        break missingId;
      }

      id = 2131363656;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // From here the ids come from the imported library R class; a layout lacking them fails at
      // this point even after the four numeric ids above were found.
      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded, so every field of the new binding is
      // non-null.
      return new FullMessageLoadMoreBinding(rootLayout, rootLayout, firstFrame,
          collapsedContainer, thirdFrame, linearLayout,
          loadingProgress, loadingText, tvPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
