/*
 * Holds typed references to the views of one inflated layout: a ConstraintLayout root and five
 * required children. inflate builds the view tree from a fixed layout resource and hands it to
 * bind. bind looks each child up by id and either returns a fully populated, immutable holder or
 * throws NullPointerException naming the first id that was not found. Callers then reach the views
 * through the public final fields or getRoot.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.InterceptParentLayout;
import com.dalsalor.yiyuan.custom.LoadinIMG;
import com.dalsalor.yiyuan.custom.VPViewPager;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;

public final class FragmentRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final InterceptParentLayout interceptParentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View overlayView;

  @NonNull
  public final LoadinIMG loadingImage;

  @NonNull
  public final VPViewPager viewPager;

  public FragmentRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayout, @NonNull InterceptParentLayout interceptParentLayout,
      @NonNull TabLayout tabLayout, @NonNull View overlayView,
      @NonNull LoadinIMG loadingImage, @NonNull VPViewPager viewPager) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.interceptParentLayout = interceptParentLayout;
    this.tabLayout = tabLayout;
    this.overlayView = overlayView;
    this.loadingImage = loadingImage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting parent supply
    // its layout params; attaching is done by hand below.
    View root = inflater.inflate(2131558849, parent, false);
    // With attachToParent true, parent must be non-null, or addView fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view message.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = 2131362957;
      InterceptParentLayout interceptParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (interceptParentLayout == null) {
        break missingId;
      }

      id = 2131364644;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131364771;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = 2131365787;
      LoadinIMG loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = 2131365840;
      VPViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentRankBinding((ConstraintLayout) rootView, mainLayout, interceptParentLayout,
          tabLayout, overlayView, loadingImage, viewPager);
    }
    // id still holds the last value tried, which is the lookup that failed; getResourceName turns
    // it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
