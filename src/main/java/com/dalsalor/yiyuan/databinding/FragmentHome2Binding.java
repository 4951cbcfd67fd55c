/*
 * View binding for the fragment_home2 layout, with no data-binding variables: it only looks views
 * up and exposes them. inflate inflates the layout without attaching, optionally adds the result
 * to the parent, and passes it to bind. bind looks up five required children by id and builds the
 * binding with the root cast to LinearLayout. If any child is missing, bind throws instead of
 * returning a partial binding.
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

public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final com.dalsalor.yiyuan.custom.tabs.TabLayout tabLayout;

  @NonNull
  public final android.view.View searchEntry;

  @NonNull
  public final com.dalsalor.yiyuan.custom.LoadingView choiceView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  private FragmentHome2Binding(@NonNull LinearLayout rootView, @NonNull androidx.viewpager.widget.ViewPager viewPager, @NonNull com.dalsalor.yiyuan.custom.tabs.TabLayout tabLayout, @NonNull android.view.View searchEntry, @NonNull com.dalsalor.yiyuan.custom.LoadingView choiceView, @NonNull androidx.constraintlayout.widget.ConstraintLayout container) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.searchEntry = searchEntry;
    this.choiceView = choiceView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, then adds the root by
    // hand. The parent still supplies layout parameters, and bind always gets the layout's own
    // root view.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    int id;
    // Each step records id before its lookup, so when the labelled block is left early, id names
    // the first view that was not found.
    missingId: {
      id = R.id.view_pager;
      androidx.viewpager.widget.ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.tab_layout;
      com.dalsalor.yiyuan.custom.tabs.TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.search_entry;
      android.view.View searchEntry = ViewBindings.findChildViewById(rootView, id);
      if (searchEntry == null) {
        break missingId;
      }
      id = R.id.choice_view;
      com.dalsalor.yiyuan.custom.LoadingView choiceView = ViewBindings.findChildViewById(rootView, id);
      if (choiceView == null) {
        break missingId;
      }
      id = R.id.container;
      androidx.constraintlayout.widget.ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // Reached only when all five lookups succeed; rootView must be a LinearLayout or the cast
      // fails.
      return new FragmentHome2Binding((LinearLayout) rootView, viewPager, tabLayout, searchEntry, choiceView, container);
    }
    // getResourceName turns the recorded id into its resource name for the message, for example
    // the name for R.id.search_entry when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
