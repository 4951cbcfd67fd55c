/*
 * Binds a layout whose root is a LinearLayout to typed references for seven of its child views,
 * found by resource id. The static bind method looks the children up in a fixed order and either
 * returns a binding that holds all of them or throws, naming the first id it could not find.
 * getRoot then gives callers the root to attach or return from a view-creation callback.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.main.download.DownloadButton;

public final class LayoutTitleLaunchGameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LightGameView lightGameView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final RoundImageView roundImageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  /**
   * Stores the references without checking them, so bind is the path that ensures every field is
   * non-null.
   */
  public LayoutTitleLaunchGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LightGameView lightGameView, @NonNull RelativeLayout relativeLayout,
      @NonNull DownloadButton downloadButton, @NonNull RoundImageView roundImageView,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.lightGameView = lightGameView;
    this.relativeLayout = relativeLayout;
    this.downloadButton = downloadButton;
    this.roundImageView = roundImageView;
    this.linearLayout = linearLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleLaunchGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the error path, with
    // id still holding the failed lookup; e.g. if imageView is found but lightGameView is not, id
    // is R.id.lightGameView when the exception is built.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lightGameView;
      LightGameView lightGameView = ViewBindings.findChildViewById(rootView, id);
      if (lightGameView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      DownloadButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.roundImageView;
      RoundImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundImageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven children are found, so a root of
      // another type fails with a ClassCastException, not the missing-view message.
      return new LayoutTitleLaunchGameBinding((LinearLayout) rootView, imageView, lightGameView,
          relativeLayout, downloadButton, roundImageView, linearLayout, textView);
    }
    // Resources.getResourceName returns the full "package:type/entry" form of the id, which the
    // message below reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
