/*
 * View binding for a banner item whose ConstraintLayout root holds a frame container, a
 * RecyclerView, a NestedScrollableHost and a ViewPager. inflate builds the view and hands it to
 * bind. bind looks up each child by id and builds the binding only when all four are found.
 * Otherwise it throws with the name of the first id that is missing.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.main.web.NestedScrollableHost;

public final class ItemArticleBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollableHost scrollHost;

  @NonNull
  public final ViewPager viewPager;

  public ItemArticleBannerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout bannerLayout,
      @NonNull FrameLayout frameContainer, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollableHost scrollHost, @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.bannerLayout = bannerLayout;
    this.frameContainer = frameContainer;
    this.recyclerView = recyclerView;
    this.scrollHost = scrollHost;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemArticleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the item root itself. If attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(2131558899, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBannerBinding bind(@NonNull View rootView) {
    // The root view itself is also the banner layout
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    // id is set before each lookup, so after a break it still holds the id that failed.
    int id;
    // Example: if frame_container is found but recycler_view is not, the break leaves id equal to
    // R.id.recycler_view. The constructor is then skipped, and the exception names that resource.
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_host;
      NestedScrollableHost scrollHost = ViewBindings.findChildViewById(rootView, id);
      if (scrollHost == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ItemArticleBannerBinding(rootLayout, rootLayout, frameContainer, recyclerView,
          scrollHost, viewPager);
    }
    // getResourceName turns the id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
