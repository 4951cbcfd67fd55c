/*
 * View binding for an empty-state layout: it inflates the layout, then resolves the required text
 * view and constraint layout below the root and wraps them with the root LinearLayout. When either
 * child is missing, bind throws a NullPointerException naming the missing id instead of returning
 * a partly filled object.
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

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  private ViewEmptyBinding(@NonNull LinearLayout rootView, @NonNull android.widget.TextView tvEmpty, @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the parent can supply layout params while
    // attachment stays under this method's control.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.view_empty, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the block leaves id pointing
    // at the view that was not found.
    missingId: {
      id = R.id.tv_empty;
      android.widget.TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }
      // Reached only when tv_empty was found; if content_layout is absent, the error message names
      // content_layout.
      id = R.id.content_layout;
      androidx.constraintlayout.widget.ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      return new ViewEmptyBinding((LinearLayout) rootView, tvEmpty, contentLayout);
    }
    // getResourceName returns the full resource name of the missing id, which makes the thrown
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
