/*
 * Binds a LinearLayout-rooted layout holding a content container, a refresh container and a custom
 * loading list, following the same inflate-then-bind path as the other bindings here. Its fields
 * have the same names and types as those of ActXiaohaojiluBinding, but the list and refresh
 * container are found under different ids.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.LoadRecyclerView;
import com.yaoyue.release.boxlibrary.R;

public final class ActYyrechargeListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LoadRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public ActYyrechargeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LoadRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActYyrechargeListBinding bind(@NonNull View view) {
    int id;
    // Each required child must exist; the first missing one is reported by name.
    missingId: {
      id = 2131362509;
      LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
      if (contentLayout == null) {
        break missingId;
      }

      // R.id.list must resolve here to a LoadRecyclerView, while ActXiaohaoBinding casts that id
      // to LinearLayout in its own layout; a mismatched class throws ClassCastException instead of
      // the missing-view error.
      id = R.id.list;
      LoadRecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131364107;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Built only after all three children were found; the root itself must be a LinearLayout for
      // the cast to succeed.
      return new ActYyrechargeListBinding((LinearLayout) view, contentLayout, recyclerView,
          refreshLayout);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActYyrechargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActYyrechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root; attachToParent true adds it to
    // the parent afterwards and then requires a non-null parent.
    View root = inflater.inflate(2131558493, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
