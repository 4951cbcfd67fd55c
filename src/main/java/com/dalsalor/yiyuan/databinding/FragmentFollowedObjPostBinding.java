/*
 * Binds fragment_followed_obj_post and exposes a login placeholder view, a header image, a tab
 * layout, a content frame and a ViewPager2 under a FrameLayout root. Both inflate paths end in
 * bind, which looks up the five children in the order shown and builds the binding only when all
 * are present. The first missing id is turned into its resource name and thrown as a
 * NullPointerException. The constructor is public, so an instance can also be built directly
 * without those lookups.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.common.view.EmptyLoginView;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.main.community.view.CommunityTabLayout;

public final class FragmentFollowedObjPostBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EmptyLoginView loginView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final CommunityTabLayout tabLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentFollowedObjPostBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLoginView loginView, @NonNull ImageView headerImage,
      @NonNull CommunityTabLayout tabLayout, @NonNull FrameLayout contentFrame,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.loginView = loginView;
    this.headerImage = headerImage;
    this.tabLayout = tabLayout;
    this.contentFrame = contentFrame;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowedObjPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowedObjPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so the returned view is the layout root even when
    // a parent is given. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_followed_obj_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowedObjPostBinding bind(@NonNull View rootView) {
    // Holds the id being searched so the error path names the view that was absent.
    int id;
    missingId: {
      id = R.id.loginView;
      EmptyLoginView loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommunityTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // contentFrame is looked up by R.id.toolbar, so the view carrying that id must be a
      // FrameLayout for the assignment to succeed.
      id = R.id.toolbar;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires the layout's root element to be a FrameLayout.
      return new FragmentFollowedObjPostBinding((FrameLayout) rootView, loginView, headerImage,
          tabLayout, contentFrame, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
