/*
 * Binds a LinearLayout-rooted layout to typed fields for two swipe-refresh areas, a list and two
 * containers. inflate builds the view tree without attaching it, adds it to the parent if asked,
 * and hands the root to bind. bind looks up five required children in a fixed order and throws if
 * any is absent, then passes them to the constructor. The constructor stores four of those
 * children a second time under other field names, so each pair names one object.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.sdk.R;

/**
 * Every field is final and set once in the constructor, so the binding keeps the views it found at
 * bind time for its whole life.
 */
public final class FragmentFollowedObjPostDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SwipeRefreshLayout secondSwipeRefreshLayout;

  @NonNull
  public final FrameLayout swipeRefreshLayoutContainerView;

  @NonNull
  public final FragmentContainerView swipeRefreshLayoutFragmentContainerView;

  /** Name the fragment reads; the same view as swipeRefreshLayout. */
  @NonNull
  public final SwipeRefreshLayout srlContent;

  /** Name the fragment reads; the same view as secondSwipeRefreshLayout. */
  @NonNull
  public final SwipeRefreshLayout srlEmpty;

  /** Name the fragment reads; the same view as swipeRefreshLayoutContainerView. */
  @NonNull
  public final FrameLayout vgObjContainer;

  /** Name the fragment reads; the same view as swipeRefreshLayoutFragmentContainerView. */
  @NonNull
  public final FragmentContainerView frameLayout;

  /**
   * Does no lookup and no null check, so code that calls it directly must pass views that really
   * belong to rootView.
   */
  public FragmentFollowedObjPostDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull SwipeRefreshLayout secondSwipeRefreshLayout,
      @NonNull FrameLayout swipeRefreshLayoutContainerView,
      @NonNull FragmentContainerView swipeRefreshLayoutFragmentContainerView) {
    this.rootView = rootView;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.secondSwipeRefreshLayout = secondSwipeRefreshLayout;
    this.swipeRefreshLayoutContainerView = swipeRefreshLayoutContainerView;
    this.swipeRefreshLayoutFragmentContainerView = swipeRefreshLayoutFragmentContainerView;
    // These four alias assignments must stay paired with the ones above; because the fields are
    // final, the aliases can never drift apart after construction.
    this.srlContent = swipeRefreshLayout;
    this.srlEmpty = secondSwipeRefreshLayout;
    this.vgObjContainer = swipeRefreshLayoutContainerView;
    this.frameLayout = swipeRefreshLayoutFragmentContainerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that bind received and cast.
    return rootView;
  }

  @NonNull
  public static FragmentFollowedObjPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent LayoutParams and the
    // root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowedObjPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the layout's own root
    // rather than the parent; the parent still supplies LayoutParams, and attaching is done by
    // hand below.
    View root = inflater.inflate(2131558817, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup runs after addView, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFollowedObjPostDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in the order rv, the two refresh layouts, the container and the fragment
    // container; the first null ends the block, so the error names one id even when several are
    // missing.
    missingId: {
      id = R.id.rv;
      // findChildViewById searches only inside rootView's children, not rootView itself; if
      // rootView is not a ViewGroup every lookup returns null and the error names the first id.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = 2131364584;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = 2131364585;
      SwipeRefreshLayout secondSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondSwipeRefreshLayout == null) {
        break missingId;
      }

      id = 2131365660;
      FrameLayout swipeRefreshLayoutContainerView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutContainerView == null) {
        break missingId;
      }

      id = 2131365672;
      FragmentContainerView swipeRefreshLayoutFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutFragmentContainerView == null) {
        break missingId;
      }

      // The cast happens only after all five children are found; a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new FragmentFollowedObjPostDetailBinding((LinearLayout) rootView, rv, swipeRefreshLayout,
          secondSwipeRefreshLayout, swipeRefreshLayoutContainerView,
          swipeRefreshLayoutFragmentContainerView);
    }
    // Example: rv is found but the first refresh layout is not, so id still holds that second id
    // and the message names its resource; an id unknown to the resources makes getResourceName
    // throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
