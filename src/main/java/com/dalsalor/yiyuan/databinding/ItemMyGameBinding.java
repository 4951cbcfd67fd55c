/*
 * View binding for a game row laid out as a LinearLayout with a download button, game view, icon
 * and name text. inflate creates the view without attaching it and adds the root to the parent
 * only when asked. bind then looks up each child by id and fails on the first one missing.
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

import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMyGameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final LightGameView gameView;

  @NonNull
  public final ShapeableImageView iconImage;

  @NonNull
  public final TextView nameText;

  /**
   * bind passes each view only after finding it, so none of the fields is null.
   */
  public ItemMyGameBinding(@NonNull LinearLayout rootView, @NonNull DownloadButton downloadButton,
      @NonNull LightGameView gameView, @NonNull ShapeableImageView iconImage,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.gameView = gameView;
    this.iconImage = iconImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so addView below does it; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(2131559038, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGameBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so on a break id still holds the view that was not
    // found.
    missingId: {
      id = 2131362100;
      DownloadButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = 2131362108;
      LightGameView gameView = ViewBindings.findChildViewById(rootView, id);
      if (gameView == null) {
        break missingId;
      }

      id = 2131363151;
      ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131365207;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here with a
      // ClassCastException.
      return new ItemMyGameBinding((LinearLayout) rootView, downloadButton, gameView, iconImage,
          nameText);
    }
    // getResourceName turns the numeric id into its resource name so the error message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
