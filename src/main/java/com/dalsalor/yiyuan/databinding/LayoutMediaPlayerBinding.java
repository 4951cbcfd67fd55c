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

/**
 * Holds typed references to every view of the media player layout. All of them are required, so a
 * layout lacking any one fails inside bind instead of leaving a null field.
 */
public final class LayoutMediaPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clController;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final MuteButton ivMute;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivVideoFull;

  @NonNull
  public final YiyuanPlayerLayoutCompleteViewBinding layoutComplete;

  @NonNull
  public final YiyuanPlayerLayoutErrorViewBinding layoutError;

  @NonNull
  public final LinearLayout layoutInnerPlay;

  @NonNull
  public final PlayerView player;

  /**
   * Same object as rootView: bind reuses the root itself here rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout playerPlay;

  @NonNull
  public final PlayPrepareView prepareView;

  @NonNull
  public final PlayerTitleView titleView;

  @NonNull
  public final View view;

  public LayoutMediaPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clController, @NonNull ImageView imgCover,
      @NonNull MuteButton ivMute, @NonNull ImageView ivPause, @NonNull ImageView ivVideoFull,
      @NonNull YiyuanPlayerLayoutCompleteViewBinding layoutComplete,
      @NonNull YiyuanPlayerLayoutErrorViewBinding layoutError,
      @NonNull LinearLayout layoutInnerPlay, @NonNull PlayerView player,
      @NonNull ConstraintLayout playerPlay, @NonNull PlayPrepareView prepareView,
      @NonNull PlayerTitleView titleView, @NonNull View view) {
    this.rootView = rootView;
    this.clController = clController;
    this.imgCover = imgCover;
    this.ivMute = ivMute;
    this.ivPause = ivPause;
    this.ivVideoFull = ivVideoFull;
    this.layoutComplete = layoutComplete;
    this.layoutError = layoutError;
    this.layoutInnerPlay = layoutInnerPlay;
    this.player = player;
    this.playerPlay = playerPlay;
    this.prepareView = prepareView;
    this.titleView = titleView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind needs; passing
    // true would return the parent instead. Attaching is then done by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(2131559294, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by ID in a fixed order and throws on the first one that is
   * absent.
   */
  @NonNull
  public static LayoutMediaPlayerBinding bind(@NonNull View rootView) {
    // Holds the ID last looked up, so after a break it names exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.cl_controller;
      ConstraintLayout clController = ViewBindings.findChildViewById(rootView, id);
      if (clController == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      MuteButton ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_video_full;
      ImageView ivVideoFull = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFull == null) {
        break missingId;
      }

      id = R.id.layout_complete;
      View layoutComplete = ViewBindings.findChildViewById(rootView, id);
      if (layoutComplete == null) {
        break missingId;
      }
      // The included layout is bound through its own binding class, which applies that layout's
      // required-view checks as well.
      YiyuanPlayerLayoutCompleteViewBinding binding_layoutComplete = YiyuanPlayerLayoutCompleteViewBinding.bind(layoutComplete);

      id = R.id.layout_error;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      YiyuanPlayerLayoutErrorViewBinding binding_layoutError = YiyuanPlayerLayoutErrorViewBinding.bind(layoutError);

      id = R.id.layout_inner_play;
      LinearLayout layoutInnerPlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutInnerPlay == null) {
        break missingId;
      }

      id = R.id.player;
      PlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // This is not a lookup: the root is reused, so rootView must be a ConstraintLayout or the
      // cast throws ClassCastException.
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
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new LayoutMediaPlayerBinding((ConstraintLayout) rootView, clController, imgCover,
          ivMute, ivPause, ivVideoFull, binding_layoutComplete, binding_layoutError,
          layoutInnerPlay, player, playerPlay, prepareView, titleView, view);
    }
    // Reached only through a break. getResourceName turns the int ID into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
