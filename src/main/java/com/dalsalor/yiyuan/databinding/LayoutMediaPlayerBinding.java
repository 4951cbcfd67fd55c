/*
 * Holds typed references to the views of the media player layout so that callers use fields
 * instead of repeated lookups. inflate builds the view tree and hands its root to bind. bind finds
 * each required child by ID, wraps the completion and error sub-layouts in their own bindings, and
 * passes everything to the constructor. All fields are final and set once, and the root is also
 * exposed as playerPlay. bind throws rather than returning a partial binding when any required
 * view is absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.custom.mediaplayer.view.MuteButton;
import com.dalsalor.yiyuan.custom.mediaplayer.view.PlayPrepareView;
import com.dalsalor.yiyuan.custom.mediaplayer.view.PlayerTitleView;

public final class LayoutMediaPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout controllerLayout;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final MuteButton btnMute;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final ImageView btnFullscreen;

  /**
   * This is a nested binding over the completion sub-layout, built by that layout's own bind call.
   */
  @NonNull
  public final YiyuanPlayerLayoutCompleteViewBinding completeView;

  @NonNull
  public final YiyuanPlayerLayoutErrorViewBinding errorView;

  @NonNull
  public final LinearLayout btnPlay;

  @NonNull
  public final PlayerView playerView;

  /**
   * This is the same object as rootView, because bind passes the root view cast to
   * ConstraintLayout for both.
   */
  @NonNull
  public final ConstraintLayout playerPlay;

  @NonNull
  public final PlayPrepareView prepareView;

  @NonNull
  public final PlayerTitleView titleView;

  @NonNull
  public final View touchLayer;

  public LayoutMediaPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout controllerLayout, @NonNull ImageView imgCover,
      @NonNull MuteButton btnMute, @NonNull ImageView btnPlayPause, @NonNull ImageView btnFullscreen,
      @NonNull YiyuanPlayerLayoutCompleteViewBinding completeView,
      @NonNull YiyuanPlayerLayoutErrorViewBinding errorView,
      @NonNull LinearLayout btnPlay, @NonNull PlayerView playerView,
      @NonNull ConstraintLayout playerPlay, @NonNull PlayPrepareView prepareView,
      @NonNull PlayerTitleView titleView, @NonNull View touchLayer) {
    this.rootView = rootView;
    this.controllerLayout = controllerLayout;
    this.imgCover = imgCover;
    this.btnMute = btnMute;
    this.btnPlayPause = btnPlayPause;
    this.btnFullscreen = btnFullscreen;
    this.completeView = completeView;
    this.errorView = errorView;
    this.btnPlay = btnPlay;
    this.playerView = playerView;
    this.playerPlay = playerPlay;
    this.prepareView = prepareView;
    this.titleView = titleView;
    this.touchLayer = touchLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, even when a parent is given. The parent still
    // supplies layout params, but the returned view is the new root rather than the parent.
    // Attaching is then done by hand with addView.
    View root = inflater.inflate(2131559294, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaPlayerBinding bind(@NonNull View rootView) {
    // This holds the ID of the view being looked up. Each step sets it before searching, so a
    // missing view is reported with that exact ID.
    int id;
    // Each failed lookup breaks out of this block to the throw below, and only reaching the end
    // returns a binding. Lookups run in a fixed order, so when several views are missing the
    // message names the first one, e.g. cl_controller before img_cover.
    missingId: {
      id = R.id.cl_controller;
      ConstraintLayout controllerLayout = ViewBindings.findChildViewById(rootView, id);
      if (controllerLayout == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      MuteButton btnMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_video_full;
      ImageView btnFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullscreen == null) {
        break missingId;
      }

      id = R.id.layout_complete;
      View completeView = ViewBindings.findChildViewById(rootView, id);
      if (completeView == null) {
        break missingId;
      }
      // The completion sub-layout is bound right after its container is found. A required view
      // missing inside it is reported by that layout's own bind.
      YiyuanPlayerLayoutCompleteViewBinding binding_completeView = YiyuanPlayerLayoutCompleteViewBinding.bind(completeView);

      id = R.id.layout_error;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      YiyuanPlayerLayoutErrorViewBinding binding_errorView = YiyuanPlayerLayoutErrorViewBinding.bind(errorView);

      id = R.id.layout_inner_play;
      LinearLayout btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.player;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // This view is not looked up; the root is used directly. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout playerPlay = (ConstraintLayout) rootView;

      id = R.id.prepare_view;
      PlayPrepareView prepareView = ViewBindings.findChildViewById(rootView, id);
      if (prepareView == null) {
        break missingId;
      }

      id = R.id.title_view;
      PlayerTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view;
      View touchLayer = ViewBindings.findChildViewById(rootView, id);
      if (touchLayer == null) {
        break missingId;
      }

      return new LayoutMediaPlayerBinding((ConstraintLayout) rootView, controllerLayout, imgCover,
          btnMute, btnPlayPause, btnFullscreen, binding_completeView, binding_errorView,
          btnPlay, playerView, playerPlay, prepareView, titleView, touchLayer);
    }
    // The numeric ID is turned into its full resource name. For example, a missing iv_mute gives a
    // message ending in a name of the form package:id/iv_mute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
