/*
 * Holds typed references to the views of a loading layout: a LinearLayout root, a FrameLayout, two
 * ImageViews and two TextViews. Both inflate overloads turn the layout resource into a view tree
 * and pass it to bind. bind looks up each child by ID and builds the instance, and it is also the
 * entry point when the view tree already exists. After construction the fields never change, and
 * callers read them or getRoot directly.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.R;

public final class LayoutLoadingNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout layout;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.widget.ImageView imageView2;

  @NonNull
  public final android.widget.TextView textView;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a non-null view.
   */
  private LayoutLoadingNewBinding(@NonNull LinearLayout rootView, @NonNull android.widget.FrameLayout layout, @NonNull android.widget.ImageView imageView, @NonNull android.widget.TextView textView2, @NonNull android.widget.ImageView imageView2, @NonNull android.widget.TextView textView) {
    this.rootView = rootView;
    this.layout = layout;
    this.imageView = imageView;
    this.textView2 = textView2;
    this.imageView2 = imageView2;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root keeps
    // none until someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params and the
    // returned view is the layout's own root rather than the parent; attaching is then done
    // separately by addView.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.layout_loading_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingNewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when the block is left early it still names the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below; the block is
    // only left normally through the return on success.
    missingId: {
      id = R.id.layout;
      android.widget.FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      id = R.id.image_view;
      android.widget.ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.text_view2;
      android.widget.TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }
      id = R.id.image_view2;
      android.widget.ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }
      id = R.id.text_view;
      android.widget.TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the view passed in is not a LinearLayout, even when
      // all five children were found.
      return new LayoutLoadingNewBinding((LinearLayout) rootView, layout, imageView, textView2, imageView2, textView);
    }
    // Turns the int ID into its resource name for the message; for example, if the first four
    // views are found but text_view is not, id still holds R.id.text_view and the exception names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
