/*
 * View binding, with no data variables, for a floating advert layout whose root is a
 * ConstraintLayout. It holds a content layout, two RoundImageViews and a label. The inflate
 * overloads inflate the layout without attaching it and pass the new root to bind. bind looks up
 * each required child by id and builds the holder only if all four are found.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common.view.RoundImageView;

public final class LayoutHomeAdvertFloatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final RoundImageView iconImage;

  @NonNull
  public final TextView labelText;

  public LayoutHomeAdvertFloatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RoundImageView coverImage,
      @NonNull RoundImageView iconImage, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeAdvertFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the view comes back detached; the caller must add
    // it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeAdvertFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which is what bind expects. The view is then added to the parent by hand when
    // attachToParent is set.
    View root = inflater.inflate(2131559287, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeAdvertFloatBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and id always holds the id currently being searched. The
    // first missing child breaks out of the block with that id still set, so the error names
    // exactly that view.
    missingId: {
      id = 2131362860;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363043;
      RoundImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131363276;
      RoundImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131365125;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new LayoutHomeAdvertFloatBinding((ConstraintLayout) rootView, contentLayout,
          coverImage, iconImage, labelText);
    }
    // getResourceName turns the numeric id into its resource name, so the NullPointerException
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
