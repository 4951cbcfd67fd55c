/*
 * Holds typed references to the views of the cloud queue screen: a root ConstraintLayout with
 * progress, queue-info and tip sections, their icons and texts, a Lottie animation and a download
 * button. The inflate methods build the layout and pass its root to bind. bind looks up thirteen
 * required children in a fixed order and constructs the binding only when all are present. A
 * missing one raises an exception naming that resource. Two further icons are fetched inside the
 * constructor itself, outside bind's checks.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalsalor.yiyuan.main.download.DownloadButton;

/**
 * 云游戏排队页
 */
public final class ActivityCloudQueueUpBinding implements ViewBinding {

  /**
   * closeIcon and leftIcon are not constructor parameters. The constructor looks them up on the
   * root with findViewById and bind never checks them, so each holds null when the layout has no
   * view with that id.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView leftIcon;
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final ConstraintLayout queueInfoLayout;

  @NonNull
  public final ConstraintLayout tipLayout;

  @NonNull
  public final ImageView tipsIcon;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView tipsArrow;

  @NonNull
  public final ImageView tipsClose;

  @NonNull
  public final LottieAnimationView progressWave;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView queueCountText;

  @NonNull
  public final TextView waitTimeText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView timeText;

  public ActivityCloudQueueUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull DownloadButton downloadButton, @NonNull ConstraintLayout progressLayout,
      @NonNull ConstraintLayout queueInfoLayout, @NonNull ConstraintLayout tipLayout,
      @NonNull ImageView tipsIcon, @NonNull ImageView statusIcon, @NonNull ImageView tipsArrow,
      @NonNull ImageView tipsClose, @NonNull LottieAnimationView progressWave,
      @NonNull TextView titleText, @NonNull TextView queueCountText,
      @NonNull TextView waitTimeText, @NonNull TextView hintText, @NonNull TextView timeText) {
    this.closeIcon = rootView.findViewById(com.dalsalor.yiyuan.R.id.closeIcon);
    this.leftIcon = rootView.findViewById(com.dalsalor.yiyuan.R.id.leftIcon);
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.progressLayout = progressLayout;
    this.queueInfoLayout = queueInfoLayout;
    this.tipLayout = tipLayout;
    this.tipsIcon = tipsIcon;
    this.statusIcon = statusIcon;
    this.tipsArrow = tipsArrow;
    this.tipsClose = tipsClose;
    this.progressWave = progressWave;
    this.titleText = titleText;
    this.queueCountText = queueCountText;
    this.waitTimeText = waitTimeText;
    this.hintText = hintText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudQueueUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudQueueUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the inflated view as root. Attaching is
    // done below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(2131558502, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudQueueUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that on a break it names the view that was missing. The
      // lookup order decides which id is reported when several are absent.
      id = 2131362100;
      // findChildViewById returns the view as the declared type, so a view of another class under
      // this id fails with ClassCastException at the assignment rather than breaking out.
      DownloadButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = 2131362261;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = 2131362262;
      ConstraintLayout queueInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (queueInfoLayout == null) {
        break missingId;
      }

      id = 2131362277;
      ConstraintLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = 2131363074;
      ImageView tipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipsIcon == null) {
        break missingId;
      }

      id = 2131363221;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = 2131363222;
      ImageView tipsArrow = ViewBindings.findChildViewById(rootView, id);
      if (tipsArrow == null) {
        break missingId;
      }

      id = 2131363263;
      ImageView tipsClose = ViewBindings.findChildViewById(rootView, id);
      if (tipsClose == null) {
        break missingId;
      }

      id = 2131363349;
      LottieAnimationView progressWave = ViewBindings.findChildViewById(rootView, id);
      if (progressWave == null) {
        break missingId;
      }

      id = 2131365076;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131365292;
      TextView queueCountText = ViewBindings.findChildViewById(rootView, id);
      if (queueCountText == null) {
        break missingId;
      }

      id = 2131365293;
      TextView waitTimeText = ViewBindings.findChildViewById(rootView, id);
      if (waitTimeText == null) {
        break missingId;
      }

      id = 2131365294;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131365295;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; the cast throws otherwise.
      return new ActivityCloudQueueUpBinding((ConstraintLayout) rootView, downloadButton,
          progressLayout, queueInfoLayout, tipLayout, tipsIcon, statusIcon, tipsArrow, tipsClose,
          progressWave, titleText, queueCountText, waitTimeText, hintText, timeText);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
