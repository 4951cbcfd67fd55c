/*
 * Binds a LinearLayout-rooted layout with three lists, an empty-state text and two LinearLayouts
 * to typed fields. The only inflate takes a parent and an attach flag; it inflates without
 * attaching, adds to the parent if asked, and passes the root to bind. bind finds six children in
 * a fixed order, stopping at the first one missing. The constructor also stores four of them under
 * second field names.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once by the constructor, so the aliases and their originals stay
 * the same objects.
 */
public final class FragmentFollowedObjPostDetailEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final LinearLayout tvLayout1;

  @NonNull
  public final LinearLayout tvLayout2;

  /** Name the fragment reads; the same view as tvEmpty. */
  @NonNull
  public final TextView emptyText;

  /** Name the fragment reads; the same view as rv1. */
  @NonNull
  public final RecyclerView firstRecyclerView;

  /** Name the fragment reads; the same view as tvLayout1. */
  @NonNull
  public final LinearLayout vgRecommendTitleBar;

  /** Name the fragment reads; the same view as tvLayout2. */
  @NonNull
  public final LinearLayout subLayout2;

  /**
   * Stores the views as given with no checks; bind is the path that guarantees they exist.
   */
  public FragmentFollowedObjPostDetailEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv1, @NonNull RecyclerView rv2, @NonNull RecyclerView rv3,
      @NonNull TextView tvEmpty, @NonNull LinearLayout tvLayout1,
      @NonNull LinearLayout tvLayout2) {
    this.rootView = rootView;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.tvEmpty = tvEmpty;
    this.tvLayout1 = tvLayout1;
    this.tvLayout2 = tvLayout2;
    // Each alias takes the same argument as the field it mirrors; rv2 and rv3 have no second name.
    this.emptyText = tvEmpty;
    this.firstRecyclerView = rv1;
    this.vgRecommendTitleBar = tvLayout1;
    this.subLayout2 = tvLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowedObjPostDetailEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout's own root is returned; the parent only supplies
    // LayoutParams until addView below.
    View root = inflater.inflate(2131558818, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowedObjPostDetailEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Order is rv1, rv2, rv3, tvEmpty, tvLayout1, tvLayout2; e.g. if both tvEmpty and tvLayout2
    // are absent, only tvEmpty's id is reported.
    missingId: {
      id = 2131364306;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = 2131364307;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = 2131364308;
      RecyclerView rv3 = ViewBindings.findChildViewById(rootView, id);
      if (rv3 == null) {
        break missingId;
      }

      id = 2131365120;
      // The result is cast to the declared type at assignment, so a view with this id that is not
      // a TextView throws ClassCastException, not the missing-view error.
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = 2131365675;
      LinearLayout tvLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLayout1 == null) {
        break missingId;
      }

      id = 2131365684;
      LinearLayout tvLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLayout2 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast fails if the layout root is not
      // a LinearLayout.
      return new FragmentFollowedObjPostDetailEmptyBinding((LinearLayout) rootView, rv1, rv2, rv3,
          tvEmpty, tvLayout1, tvLayout2);
    }
    // id holds the id of the failed lookup, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
