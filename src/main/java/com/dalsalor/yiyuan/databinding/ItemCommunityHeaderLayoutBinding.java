/*
 * View binding for a header row with a LinearLayout root, two image views, a loading view, a sort
 * text and a nested sort layout. bind looks up the five child views in a fixed order and stops at
 * the first one that is absent, throwing with that view's resource name. It builds the binding
 * only when all five are found.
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

public final class ItemCommunityHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView arrowIcon;

  @NonNull
  public final com.dalsalor.yiyuan.custom.LoadingView loadingView;

  @NonNull
  public final android.widget.TextView sortButton;

  @NonNull
  public final android.widget.ImageView firstIcon;

  @NonNull
  public final android.widget.LinearLayout sortLayout;

  private ItemCommunityHeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull android.widget.ImageView arrowIcon, @NonNull com.dalsalor.yiyuan.custom.LoadingView loadingView, @NonNull android.widget.TextView sortButton, @NonNull android.widget.ImageView firstIcon, @NonNull android.widget.LinearLayout sortLayout) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.loadingView = loadingView;
    this.sortButton = sortButton;
    this.firstIcon = firstIcon;
    this.sortLayout = sortLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent to get layout params, but the inflater does not
    // attach it. Attaching happens below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.item_community_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup break out to one shared error path. id is updated
    // before each lookup, so it always names the view that failed.
    missingId: {
      id = R.id.arrow_icon;
      android.widget.ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }
      id = R.id.loading_view;
      com.dalsalor.yiyuan.custom.LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      id = R.id.sort_button;
      android.widget.TextView sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }
      // The order only affects the message. If both first_icon and sort_layout were missing, the
      // error would name first_icon because it is checked first.
      id = R.id.first_icon;
      android.widget.ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }
      id = R.id.sort_layout;
      android.widget.LinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }
      // All five lookups succeeded. The root must be a LinearLayout, or the cast throws.
      return new ItemCommunityHeaderLayoutBinding((LinearLayout) rootView, arrowIcon, loadingView, sortButton, firstIcon, sortLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
