/*
 * View binding for a RelativeLayout root holding a LinearLayout and an ImageView, exposed along
 * with the root itself. Only bind is offered, so callers inflate the layout themselves. bind looks
 * up the two children in order and throws a NullPointerException naming the first missing id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@link View} or ViewGroup layouts that associates
 * each {@code android:id} with a field for convenient access.
 *
 */
public final class GameInfoDrainageFishBinding implements ViewBinding {
  /**
   * newfish is the root view itself, so rootView and newfish always refer to the
   * same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout firstIcon;

  @NonNull
  public final RelativeLayout newfish;

  @NonNull
  public final ImageView secondIcon;

  public GameInfoDrainageFishBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout firstIcon, @NonNull RelativeLayout newfish,
      @NonNull ImageView secondIcon) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.newfish = newfish;
    this.secondIcon = secondIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameInfoDrainageFishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The LinearLayout is checked first; if it is absent the root is never cast, so a missing
      // child is reported before any type mismatch on the root.
      id = 2131362312;
      LinearLayout firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the first child
      // was already found.
      RelativeLayout newfish = (RelativeLayout) rootView;

      id = 2131363843;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      return new GameInfoDrainageFishBinding((RelativeLayout) rootView, firstIcon,
          newfish, secondIcon);
    }
    // id still holds the value set just before the failed lookup, so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
