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
   * containerLayout is the root view itself, so rootView and containerLayout always refer to the
   * same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView imageView;

  public GameInfoDrainageFishBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout containerLayout,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.containerLayout = containerLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameInfoDrainageFishBinding bind(@NonNull View rootView) {
    int id;
    // The linear layout is checked first. A missing child is reported by name before the root's
    // type is ever cast.
    missingId: {
      id = 2131362312;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this throws ClassCastException rather than the
      // missing-view exception.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = 2131363843;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new GameInfoDrainageFishBinding((RelativeLayout) rootView, linearLayout,
          containerLayout, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
