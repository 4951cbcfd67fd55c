/*
 * Wraps the media player layout, holding its root ConstraintLayout and the player view found
 * inside it. inflate inflates without attaching, adds the root to parent itself if asked, then
 * calls bind. bind looks up the player child by id and throws, naming the id, if it is absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView;

public final class ActivityMediaPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final YiYuanPlayerView syPlayerView;

  public ActivityMediaPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout secondLayout, @NonNull YiYuanPlayerView syPlayerView) {
    this.rootView = rootView;
    this.secondLayout = secondLayout;
    this.syPlayerView = syPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root itself rather than the parent.
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_media_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be a ConstraintLayout; it is stored twice, as rootView and secondLayout, and
      // any other root type throws ClassCastException.
      ConstraintLayout secondLayout = (ConstraintLayout) rootView;

      id = R.id.syPlayerView;
      // A null result from the descendant search breaks out of the labeled block to the error
      // path.
      YiYuanPlayerView syPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (syPlayerView == null) {
        break missingId;
      }

      return new ActivityMediaPlayerBinding((ConstraintLayout) rootView, secondLayout,
          syPlayerView);
    }
    // The exception message names the missing view by its resource name rather than its numeric
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
