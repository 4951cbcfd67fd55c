/*
 * View binding for a footer layout with a linear layout root, two dividers, an empty-state image,
 * a progress bar and a text view. inflate builds the tree, and bind resolves each child by id.
 * bind throws when any child is absent, so callers never receive a binding with null fields.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qiyukf.unicorn.R;

public final class LayoutPersonalFootBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvEmpty;

  public LayoutPersonalFootBinding(@NonNull LinearLayout rootView, @NonNull View dividerTop,
      @NonNull View dividerBottom, @NonNull ImageView ivEmpty, @NonNull ProgressBar progressBar,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.ivEmpty = ivEmpty;
    this.progressBar = progressBar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to the parent afterwards, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(2131559313, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalFootBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view
    int id;
    // Lookups run in field order, and id holds the last id tried. A break therefore reports
    // exactly the first child not found, and later children are not searched.
    missingId: {
      id = 2131362042;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = 2131362043;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // This id comes from the imported R class rather than a numeric constant, so it resolves to
      // whatever value that class defines.
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = 2131363658;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131365463;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new LayoutPersonalFootBinding((LinearLayout) rootView, dividerTop, dividerBottom,
          ivEmpty, progressBar, tvEmpty);
    }
    // The name is looked up through the root's resources. The LinearLayout cast above assumes the
    // caller passes a view of that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
