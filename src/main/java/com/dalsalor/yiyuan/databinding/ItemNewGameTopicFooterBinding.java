/*
 * Plain view binding for the topic list footer: a FrameLayout root holding a progress bar and an
 * included no-games layout with its own LayoutNoNewGamesBinding. inflate creates the view and
 * delegates to bind. bind looks up each required child by id and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.R;

public final class ItemNewGameTopicFooterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LayoutNoNewGamesBinding noGamesLayout;

  public ItemNewGameTopicFooterBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull LayoutNoNewGamesBinding noGamesLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.noGamesLayout = noGamesLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewGameTopicFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root afterwards, so bind receives the
    // inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_new_game_topic_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewGameTopicFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, which the code after the block turns into the error message.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.noGamesLayout;
      View noGamesLayout = ViewBindings.findChildViewById(rootView, id);
      if (noGamesLayout == null) {
        break missingId;
      }
      // Wraps the included view in its own binding class so callers reach its children through
      // noGamesLayout.
      LayoutNoNewGamesBinding binding_noGamesLayout = LayoutNoNewGamesBinding.bind(noGamesLayout);

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new ItemNewGameTopicFooterBinding((FrameLayout) rootView, progressBar,
          binding_noGamesLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
