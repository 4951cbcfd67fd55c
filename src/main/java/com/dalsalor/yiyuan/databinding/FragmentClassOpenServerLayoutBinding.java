/*
 * Plain view binding for a LinearLayout-rooted layout that holds a loading RecyclerView, a
 * SwipeRefreshLayout, four TextViews, a loading image and an emptyLayout LinearLayout. inflate
 * builds the view tree and hands it to bind. bind looks up the eight required children one at a
 * time and stops at the first that is missing, throwing with that view's resource name. On
 * success, the root and all eight views go in a fixed order to the private constructor, which
 * stores them in final fields.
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

public final class FragmentClassOpenServerLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final com.dalsalor.yiyuan.custom.LoadRecyclerView loadRecyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final android.widget.TextView firstText;

  @NonNull
  public final android.widget.TextView thirdText;

  @NonNull
  public final android.widget.TextView secondText;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final com.dalsalor.yiyuan.custom.LoadinIMG loadingImage;

  @NonNull
  public final android.widget.LinearLayout emptyLayout;

  /**
   * The parameter order differs from the lookup order by name: thirdText comes before secondText,
   * and the fields are assigned from these parameters, so swapping those two arguments would
   * silently mix up the two TextViews.
   */
  private FragmentClassOpenServerLayoutBinding(@NonNull LinearLayout rootView, @NonNull com.dalsalor.yiyuan.custom.LoadRecyclerView loadRecyclerView, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, @NonNull android.widget.TextView firstText, @NonNull android.widget.TextView thirdText, @NonNull android.widget.TextView secondText, @NonNull android.widget.TextView titleText, @NonNull com.dalsalor.yiyuan.custom.LoadinIMG loadingImage, @NonNull android.widget.LinearLayout emptyLayout) {
    this.rootView = rootView;
    this.loadRecyclerView = loadRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.firstText = firstText;
    this.thirdText = thirdText;
    this.secondText = secondText;
    this.titleText = titleText;
    this.loadingImage = loadingImage;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassOpenServerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassOpenServerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand afterwards, so the result is always the
    // layout root; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.fragment_class_open_server_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassOpenServerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this labeled block leaves id naming
    // the first view that was not found.
    missingId: {
      id = R.id.load_recycler_view;
      // ViewBindings.findChildViewById searches below rootView and never matches rootView itself,
      // so an id placed on the root would not satisfy this lookup.
      com.dalsalor.yiyuan.custom.LoadRecyclerView loadRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (loadRecyclerView == null) {
        break missingId;
      }
      id = R.id.swipe_refresh_layout;
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      id = R.id.first_text;
      android.widget.TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }
      id = R.id.third_text;
      android.widget.TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }
      id = R.id.second_text;
      android.widget.TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }
      id = R.id.title_text;
      android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.loading_image;
      com.dalsalor.yiyuan.custom.LoadinIMG loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }
      id = R.id.empty_layout;
      android.widget.LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The root is cast to LinearLayout; a root of another type throws ClassCastException even
      // when every child was found.
      return new FragmentClassOpenServerLayoutBinding((LinearLayout) rootView, loadRecyclerView, swipeRefreshLayout, firstText, thirdText, secondText, titleText, loadingImage, emptyLayout);
    }
    // Only the first missing view is reported: if first_text and title_text are both absent, the
    // message names first_text, because its lookup comes earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
