/*
 * View binding for a LinearLayout root holding a TitleLayout, the custom tabs TabLayout and a
 * ViewPager2. inflate builds the tree and passes it to bind. bind looks up the three children in
 * that order and either builds the binding or throws a NullPointerException naming the first
 * missing id.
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

public final class ActMyvoucherListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final com.dalsalor.yiyuan.custom.TitleLayout titleLayout;

  @NonNull
  public final com.dalsalor.yiyuan.custom.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  private ActMyvoucherListBinding(@NonNull LinearLayout rootView, @NonNull com.dalsalor.yiyuan.custom.TitleLayout titleLayout, @NonNull com.dalsalor.yiyuan.custom.tabs.TabLayout tabLayout, @NonNull androidx.viewpager2.widget.ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyvoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyvoucherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is added to it just below, and only
    // when attachToParent is true.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.act_myvoucher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyvoucherListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id it tried, reaching the
    // shared throw below.
    missingId: {
      id = R.id.title_layout;
      com.dalsalor.yiyuan.custom.TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      id = R.id.tab_layout;
      com.dalsalor.yiyuan.custom.tabs.TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.view_pager;
      androidx.viewpager2.widget.ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ActMyvoucherListBinding((LinearLayout) rootView, titleLayout, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
