/*
 * Binds a LinearLayout-rooted layout with two lists and a LinearLayout to final fields. inflate
 * builds the tree unattached, adds it to the parent when asked, and calls bind, which finds all
 * three children or throws naming the first missing one.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFollowedObjectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final LinearLayout tvLayout;

  /**
   * Stores the views unchecked; unlike the other bindings here, it keeps no alias fields.
   */
  public FragmentFollowedObjectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv1,
      @NonNull RecyclerView rv2, @NonNull LinearLayout tvLayout) {
    this.rootView = rootView;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.tvLayout = tvLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowedObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root itself, which bind then expects to be a
    // LinearLayout.
    View root = inflater.inflate(2131558819, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowedObjectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Checks rv1, then rv2, then tvLayout; a miss leaves that lookup's id in id for the message
    // below.
    missingId: {
      id = 2131364246;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = 2131364340;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = 2131365664;
      LinearLayout tvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLayout == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a non-LinearLayout root throws
      // ClassCastException rather than the missing-view error.
      return new FragmentFollowedObjectBinding((LinearLayout) rootView, rv1, rv2, tvLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
