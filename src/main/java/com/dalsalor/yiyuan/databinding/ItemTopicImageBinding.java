/*
 * Binds the topic image row layout to typed view fields. The static inflate method inflates the
 * layout without attaching it, optionally adds it to the parent, and then calls bind. bind looks
 * up each required child by id and throws if any is absent, so a returned binding always holds
 * non-null views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.R;

public final class ItemTopicImageBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView topicImage;

  @NonNull
  public final View topicImageBg;

  @NonNull
  public final View overlayView;

  public ItemTopicImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView topicImage,
      @NonNull View topicImageBg) {
    this.rootView = rootView;
    this.topicImage = topicImage;
    this.topicImageBg = topicImageBg;
    // overlayView is not a separate child view: it is assigned the same object as topicImageBg, so
    // a change made through either field affects one view.
    this.overlayView = topicImageBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * If attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemTopicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand afterwards means inflate always returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_topic_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the cast on the success path throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static ItemTopicImageBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view was not found; id holds the missing one.
    int id;
    missingId: {
      // id is reassigned before each lookup, so it names whichever view failed first; if
      // topic_image is found but topic_image_bg is not, the message reports topic_image_bg.
      id = R.id.topic_image;
      ImageView topicImage = ViewBindings.findChildViewById(rootView, id);
      if (topicImage == null) {
        break missingId;
      }

      id = R.id.topic_image_bg;
      View topicImageBg = ViewBindings.findChildViewById(rootView, id);
      if (topicImageBg == null) {
        break missingId;
      }

      return new ItemTopicImageBinding((ConstraintLayout) rootView, topicImage, topicImageBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
