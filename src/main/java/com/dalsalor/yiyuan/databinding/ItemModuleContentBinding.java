/*
 * Gives callers direct references to the image, two text views and plain view inside an item
 * layout with a ConstraintLayout root. inflate builds the tree and passes it to bind, which looks
 * up each child once and fails fast if any is absent. Three of the views are reachable under two
 * field names each, and both names point at the same object.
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

import com.yaoyue.release.boxlibrary.R;

public final class ItemModuleContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View v;

  /**
   * Each aliased view is stored twice, so using ivIcon, contentText or titleText changes the same
   * view as image, tvContent or tvTitle.
   */
  public ItemModuleContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View v) {
    this.rootView = rootView;
    this.image = image;
    this.ivIcon = image;
    this.tvContent = tvContent;
    this.contentText = tvContent;
    this.tvTitle = tvTitle;
    this.titleText = tvTitle;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModuleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent's layout params apply without adding the
    // view yet; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(2131559024, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModuleContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID before searching, so breaking out on the first missing view
    // leaves id naming that view for the error message; later views are not searched.
    missingId: {
      id = 2131363151;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131365025;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131365769;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemModuleContentBinding((ConstraintLayout) rootView, image, tvContent, tvTitle,
          v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
