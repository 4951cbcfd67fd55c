/*
 * Binds a LinearLayout-rooted layout with a fragment container, a list, a pager and two plain
 * views to typed fields. inflate builds the tree unattached, adds it to the parent if asked, and
 * passes the root to bind, which finds all five children in a fixed order or throws naming the
 * first missing one. The constructor only stores what bind found.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.ExpandViewPager;

public final class FragmentGameInfoBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View top11;

  /**
   * Declared as ExpandViewPager; a different class under this id fails with ClassCastException at
   * lookup.
   */
  @NonNull
  public final ExpandViewPager viewPager;

  /**
   * Also plain View, so its concrete class is not checked.
   */
  @NonNull
  public final View viewPagerGameinfoIndicator;

  public FragmentGameInfoBannerBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull RecyclerView rv,
      @NonNull View top11, @NonNull ExpandViewPager viewPager,
      @NonNull View viewPagerGameinfoIndicator) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.rv = rv;
    this.top11 = top11;
    this.viewPager = viewPager;
    this.viewPagerGameinfoIndicator = viewPagerGameinfoIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout root, not the parent.
    View root = inflater.inflate(2131558822, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameInfoBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Order is fragmentContainer, rv, top11, viewPager, indicator; the first null stops the block,
    // so only one id is reported.
    missingId: {
      id = 2131362759;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = 2131363684;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = 2131365746;
      View top11 = ViewBindings.findChildViewById(rootView, id);
      if (top11 == null) {
        break missingId;
      }

      id = 2131365747;
      ExpandViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = 2131365749;
      View viewPagerGameinfoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerGameinfoIndicator == null) {
        break missingId;
      }

      // The root cast runs last, after all five children are found.
      return new FragmentGameInfoBannerBinding((LinearLayout) rootView, fragmentContainer, rv, top11,
          viewPager, viewPagerGameinfoIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
