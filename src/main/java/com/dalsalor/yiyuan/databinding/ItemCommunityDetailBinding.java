/*
 * View binding for a LinearLayout root that holds one ViewPager2. inflate builds the view tree and
 * hands it to bind, which looks the pager up by id and throws if it is absent, so every binding it
 * returns has a non-null pager.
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

public final class ItemCommunityDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 pager;

  private ItemCommunityDetailBinding(@NonNull LinearLayout rootView, @NonNull androidx.viewpager2.widget.ViewPager2 pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are generated from it. Attaching is done by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.item_community_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      androidx.viewpager2.widget.ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        // Leaving the labeled block skips the constructor. id still holds the id that was looked
        // up, so the error message names the missing view.
        break missingId;
      }
      // The root is cast to LinearLayout, so bind throws ClassCastException for any other root
      // type.
      return new ItemCommunityDetailBinding((LinearLayout) rootView, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
