/*
 * Binds a layout rooted at a LinearLayout with six required children: an inner LinearLayout, a
 * CustomSmartRefreshLayout, an EmptyView, a RecyclerView, a HorizontalScrollRecyclerView and a
 * TextView. inflate creates the view tree from a fixed layout resource and passes it to bind. bind
 * resolves the children one by one in the order of the constructor's parameters and stops at the
 * first null. On success it returns an immutable holder whose fields are never null; otherwise it
 * throws NullPointerException with the missing id's resource name.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common.view.EmptyView;
import com.dalsalor.yiyuan.custom.gameinfo.HorizontalScrollRecyclerView;
import com.dalsalor.yiyuan.main.home.view.CustomSmartRefreshLayout;

public final class FragmentRecentOpenServerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final CustomSmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HorizontalScrollRecyclerView horizontalRecyclerView;

  @NonNull
  public final TextView textView;

  public FragmentRecentOpenServerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout innerLayout, @NonNull CustomSmartRefreshLayout smartRefreshLayout,
      @NonNull EmptyView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull HorizontalScrollRecyclerView horizontalRecyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.innerLayout = innerLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentOpenServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only provides layout params; attaching, if asked for,
    // follows as a separate step.
    View root = inflater.inflate(2131558852, parent, false);
    // parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentOpenServerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131362096;
      // Lookups search the root's descendants by integer id. Each found view is cast to the
      // declared type through the generic return, so a view of the wrong class fails with
      // ClassCastException.
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = 2131362389;
      CustomSmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = 2131364081;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = 2131364256;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131364330;
      HorizontalScrollRecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerView == null) {
        break missingId;
      }

      id = 2131365002;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed.
      return new FragmentRecentOpenServerBinding((LinearLayout) rootView, innerLayout,
          smartRefreshLayout, emptyView, recyclerView, horizontalRecyclerView, textView);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource, and that
    // exception then replaces this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
