/*
 * Gives typed access to seven required child views of a LinearLayout-rooted layout: two text
 * views, a Lottie animation, a loading list, a swipe-to-refresh container, a content layout and a
 * loading view. inflate builds the tree without attaching it, adds it to the parent only when
 * asked, then calls bind. bind looks up each child in a fixed order and throws on the first one it
 * cannot find. A binding object is therefore created only when all seven are present.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalsalor.yiyuan.custom.LoadRecyclerView;
import com.dalsalor.yiyuan.custom.LoadingView;
import com.yaoyue.release.boxlibrary.R;

public final class FSubClassLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LoadRecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LoadingView loadingView;

  public FSubClassLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull LottieAnimationView loadingAnimation,
      @NonNull LoadRecyclerView listView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout contentLayout, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.loadingAnimation = loadingAnimation;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FSubClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still supplies layout
    // parameters; the explicit addView below attaches the view when requested.
    View root = inflater.inflate(2131558732, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FSubClassLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching. After a break, id names exactly the view that
    // was not found, and the views after it are never searched.
    missingId: {
      id = 2131362059;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362060;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362297;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // This id comes from another package's R class, while the others are numeric constants;
      // every lookup is searched the same way under rootView.
      id = R.id.list;
      LoadRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = 2131364107;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131364769;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131365787;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast assumes the layout's top element is
      // a LinearLayout; any other root fails with ClassCastException.
      return new FSubClassLayoutBinding((LinearLayout) rootView, titleText, subtitleText,
          loadingAnimation, listView, refreshLayout, contentLayout, loadingView);
    }
    // getResourceName turns the failing id into its package:type/name form for the message. For
    // example, if the list view were absent, the exception would name the list id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
