/*
 * Binds the collection_magnifying_glass_emoji layout, a RelativeLayout root containing an
 * ArrowRectangleView, an image, two text views and a divider view. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up the five children by resource ID in a
 * fixed order and constructs the binding only when all are present; otherwise it throws with the
 * name of the first missing one.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.custom.ArrowRectangleView;

public final class CollectionMagnifyingGlassEmojiBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ArrowRectangleView arrowView;

  @NonNull
  public final ImageView magnifierImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View divider;

  /**
   * Stores the views unchecked. Only bind verifies that they exist, so constructing directly
   * leaves the non-null guarantee to the caller.
   */
  public CollectionMagnifyingGlassEmojiBinding(@NonNull RelativeLayout rootView,
      @NonNull ArrowRectangleView arrowView, @NonNull ImageView magnifierImage,
      @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull View divider) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.magnifierImage = magnifierImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionMagnifyingGlassEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone view. With a null parent and no attachment, the inflated
    // root gets no layout parameters from a parent and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionMagnifyingGlassEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collection_magnifying_glass_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionMagnifyingGlassEmojiBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves the failing ID in place for the error message.
    // For example, if the title text is absent, the arrow view and image were already found and id
    // holds the third value.
    missingId: {
      id = 2131362338;
      ArrowRectangleView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = 2131363079;
      ImageView magnifierImage = ViewBindings.findChildViewById(rootView, id);
      if (magnifierImage == null) {
        break missingId;
      }

      id = 2131365033;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131365034;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = 2131365813;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new CollectionMagnifyingGlassEmojiBinding((RelativeLayout) rootView, arrowView,
          magnifierImage, titleText, descriptionText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
