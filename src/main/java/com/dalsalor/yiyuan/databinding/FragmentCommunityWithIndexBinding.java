/*
 * Binds fragment_community_with_index and exposes its FrameLayout root and two RecyclerViews. Both
 * inflate paths end in bind, which resolves first_list into rvCommunityGroup and then second_list
 * into rvCommunityIndex. It builds the binding only when both exist; otherwise it throws a
 * NullPointerException carrying the missing id's resource name.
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
 * View binding for fragment_community_with_index: the grouped community list and the A–Z index on its right.
 */
public final class FragmentCommunityWithIndexBinding implements ViewBinding {
  @NonNull
  public final android.widget.FrameLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCommunityGroup;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCommunityIndex;

  private FragmentCommunityWithIndexBinding(@NonNull android.widget.FrameLayout rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView rvCommunityGroup,
      @NonNull androidx.recyclerview.widget.RecyclerView rvCommunityIndex) {
    this.rootView = rootView;
    this.rvCommunityGroup = rvCommunityGroup;
    this.rvCommunityIndex = rvCommunityIndex;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityWithIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at addView. Otherwise the root is inflated
   * unattached and added by hand, so the returned root is the layout's own root.
   */
  @NonNull
  public static FragmentCommunityWithIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_community_with_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityWithIndexBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the error path reports the first lookup that failed; if
    // first_list is absent, second_list is never searched.
    int id;
    missingId: {
      id = R.id.first_list;
      androidx.recyclerview.widget.RecyclerView rvCommunityGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvCommunityGroup == null) {
        break missingId;
      }

      id = R.id.second_list;
      androidx.recyclerview.widget.RecyclerView rvCommunityIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvCommunityIndex == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; otherwise the cast throws a
      // ClassCastException.
      return new FragmentCommunityWithIndexBinding((android.widget.FrameLayout) rootView, rvCommunityGroup, rvCommunityIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
