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

public final class ItemRecentOpenServerDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final com.dalsalor.yiyuan.main.home.view.CustomSmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGame;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView horizontalRecyclerView;

  @NonNull
  public final android.widget.LinearLayout innerLayout;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final com.dalsalor.common.view.EmptyView emptyView;

  private ItemRecentOpenServerDateBinding(@NonNull LinearLayout rootView, @NonNull com.dalsalor.yiyuan.main.home.view.CustomSmartRefreshLayout smartRefreshLayout, @NonNull androidx.recyclerview.widget.RecyclerView rvGame, @NonNull androidx.recyclerview.widget.RecyclerView horizontalRecyclerView, @NonNull android.widget.LinearLayout innerLayout, @NonNull android.widget.TextView textView, @NonNull com.dalsalor.common.view.EmptyView emptyView) {
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.rvGame = rvGame;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.innerLayout = innerLayout;
    this.textView = textView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentOpenServerDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentOpenServerDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.item_recent_open_server_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentOpenServerDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.smart_refresh_layout;
      com.dalsalor.yiyuan.main.home.view.CustomSmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }
      id = R.id.rv_game;
      androidx.recyclerview.widget.RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }
      id = R.id.horizontal_recycler_view;
      androidx.recyclerview.widget.RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerView == null) {
        break missingId;
      }
      id = R.id.inner_layout;
      android.widget.LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }
      id = R.id.text_view;
      android.widget.TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.empty_view;
      com.dalsalor.common.view.EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      return new ItemRecentOpenServerDateBinding((LinearLayout) rootView, smartRefreshLayout, rvGame, horizontalRecyclerView, innerLayout, textView, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
