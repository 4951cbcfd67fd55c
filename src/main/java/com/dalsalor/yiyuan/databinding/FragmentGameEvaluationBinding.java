/*
 * Binds a layout with one custom list view to typed fields. inflate builds the tree without
 * attaching, adds it to a parent when asked, and calls bind, which finds the list or throws naming
 * its id.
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

import com.dalsalor.yiyuan.custom.LoadRecyclerView;
import com.game.sdk.R;

/**
 * recyclerView is the only required child, and the root must be a LinearLayout.
 */
public final class FragmentGameEvaluationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as LoadRecyclerView, so the view under this id must be that class.
   */
  @NonNull
  public final LoadRecyclerView recyclerView;

  /**
   * Stores the two views unchecked; bind is what guarantees they exist.
   */
  public FragmentGameEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull LoadRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes get no parent LayoutParams and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the layout root as the returned view; attaching happens by hand next.
    View root = inflater.inflate(2131558820, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameEvaluationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The id comes from the imported R class rather than a literal, the same constant the first
      // binding here uses for its rv.
      id = R.id.rv;
      // A view with this id that is not a LoadRecyclerView throws ClassCastException at this
      // assignment.
      LoadRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentGameEvaluationBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when the lookup failed; the message names the resource for id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
