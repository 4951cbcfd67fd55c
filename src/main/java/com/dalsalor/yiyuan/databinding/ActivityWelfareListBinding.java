/*
 * Binds a tree rooted at a ConstraintLayout, exposing a refresh layout, two lists, a title bar and
 * an empty-state section. The empty-state child gets its own nested ViewEmptyBinding, so its inner
 * views are reached through emptyState, while contentLayout is simply the root again. Lookups run
 * in a fixed order, and the first missing one throws a NullPointerException naming its ID.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.TitleLayout;

public final class ActivityWelfareListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Built by ViewEmptyBinding.bind on the found child, so a required view missing inside it fails
   * in that call.
   */
  @NonNull
  public final ViewEmptyBinding emptyState;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView secondListView;

  @NonNull
  public final TitleLayout titleLayout;

  public ActivityWelfareListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewEmptyBinding emptyState, @NonNull ConstraintLayout contentLayout,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView listView,
      @NonNull RecyclerView secondListView, @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.listView = listView;
    this.secondListView = secondListView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelfareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and adds the view afterwards, so the returned root is the layout's own,
    // and a non-null parent is needed only when attachToParent is true.
    View root = inflater.inflate(2131558562, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareListBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = 2131362511;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a missing view inside the empty
      // section is reported before refreshLayout is checked.
      ViewEmptyBinding binding_emptyState = ViewEmptyBinding.bind(emptyState);

      // Needs no lookup and so can never be the missing view; the cast throws ClassCastException
      // if the root is another type.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131364107;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Same ID value as the detail binding's recyclerView; each search is limited to this
      // rootView, so the two layouts do not clash.
      id = 2131364281;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = 2131364356;
      RecyclerView secondListView = ViewBindings.findChildViewById(rootView, id);
      if (secondListView == null) {
        break missingId;
      }

      id = 2131364740;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ActivityWelfareListBinding((ConstraintLayout) rootView, binding_emptyState,
          contentLayout, refreshLayout, listView, secondListView, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
