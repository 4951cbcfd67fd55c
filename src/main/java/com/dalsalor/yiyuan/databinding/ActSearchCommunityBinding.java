/*
 * Turns the act_search_community layout into typed fields: inflate builds the view tree and hands
 * its root to bind, which looks up eight child views by id in a fixed order and passes them with
 * the root to the private constructor. The first id that is not found ends the lookup and is
 * reported by resource name in a NullPointerException, so a binding either holds every view or is
 * never created. The root itself must be a LinearLayout, since bind casts it without a check.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.R;

/**
 * View binding for act_search_community: back button, search hint / search box, and the two fragment pages (A–Z index, search result).
 */
public final class ActSearchCommunityBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView firstImage;

  @NonNull
  public final android.widget.ImageView secondImage;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView vgCommunityWithIndex;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView vgCommunitySearchResult;

  @NonNull
  public final android.widget.LinearLayout vgSearchHint;

  @NonNull
  public final android.widget.LinearLayout secondLayout;

  @NonNull
  public final android.widget.LinearLayout vgSearchEdit;

  /**
   * Private, so bind is the only way to build one, and bind has already confirmed that each view
   * exists.
   */
  private ActSearchCommunityBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.ImageView firstImage,
      @NonNull android.widget.ImageView secondImage,
      @NonNull android.widget.EditText etSearch,
      @NonNull androidx.fragment.app.FragmentContainerView vgCommunityWithIndex,
      @NonNull androidx.fragment.app.FragmentContainerView vgCommunitySearchResult,
      @NonNull android.widget.LinearLayout vgSearchHint,
      @NonNull android.widget.LinearLayout secondLayout,
      @NonNull android.widget.LinearLayout vgSearchEdit) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.etSearch = etSearch;
    this.vgCommunityWithIndex = vgCommunityWithIndex;
    this.vgCommunitySearchResult = vgCommunitySearchResult;
    this.vgSearchHint = vgSearchHint;
    this.secondLayout = secondLayout;
    this.vgSearchEdit = vgSearchEdit;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so its root layout
    // attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the parent only supplies layout params, and the view
    // is added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_search_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchCommunityBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.first_image;
      // findChildViewById searches the views below the root and returns null when none of them has
      // this id.
      android.widget.ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      android.widget.ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // Field names and ids differ in several places, for example etSearch comes from search_input
      // and vgSearchHint from first_layout, so match fields to the layout by id.
      id = R.id.search_input;
      android.widget.EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.first_fragment;
      androidx.fragment.app.FragmentContainerView vgCommunityWithIndex = ViewBindings.findChildViewById(rootView, id);
      if (vgCommunityWithIndex == null) {
        break missingId;
      }

      id = R.id.second_fragment;
      androidx.fragment.app.FragmentContainerView vgCommunitySearchResult = ViewBindings.findChildViewById(rootView, id);
      if (vgCommunitySearchResult == null) {
        break missingId;
      }

      id = R.id.first_layout;
      android.widget.LinearLayout vgSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (vgSearchHint == null) {
        break missingId;
      }

      id = R.id.second_layout;
      android.widget.LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.vg_search_edit;
      android.widget.LinearLayout vgSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (vgSearchEdit == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the block ends in this return, so the code
      // after it runs only after a break.
      return new ActSearchCommunityBinding((android.widget.LinearLayout) rootView, firstImage, secondImage, etSearch, vgCommunityWithIndex, vgCommunitySearchResult, vgSearchHint, secondLayout, vgSearchEdit);
    }
    // Example: if second_fragment is absent, id still holds R.id.second_fragment, and the message
    // ends with a name of the form package:id/second_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
