/*
 * Declares the data-binding holder for a layout with a collapsing app bar, two lists, a refresh
 * layout and a loading view, plus one bindable boolean that controls scrolling. The concrete
 * subclass fills the view fields. setScrollEnabled is left abstract so that the subclass can store
 * the value, mark it dirty and schedule the update of the views. Inflation goes through
 * ViewDataBinding.inflateInternal with no parent and no attachment.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.yiyuan.custom.LoadingView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * 圈子
 */
public abstract class FragmentCommunityCircleBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCircle;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  @NonNull
  public final TextView tvGameForum;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final View view;

  /**
   * Holds the last value passed to setScrollEnabled and starts as false. Views see it only after
   * executeBindings runs.
   */
  @Bindable
  public boolean mScrollEnabled;

  /**
   * The parameter order must match the subclass's casts. rvCircle and rvGame share a type, so
   * swapping them still compiles but binds the wrong list.
   */
  public FragmentCommunityCircleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout constraintLayout,
      FrameLayout frameLayout, LinearLayout linearLayout, LoadingView loadingView,
      SwipeRefreshLayout refreshLayout, RecyclerView rvCircle, RecyclerView rvGame,
      CollapsingToolbarLayout toolbar, TextView tvGameForum, TextView tvMore, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.rvCircle = rvCircle;
    this.rvGame = rvGame;
    this.toolbar = toolbar;
    this.tvGameForum = tvGameForum;
    this.tvMore = tvMore;
    this.view = view;
  }

  @NonNull
  public static FragmentCommunityCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Relies on DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityCircleBinding>inflateInternal(inflater, 2131558805, null, false, component);
  }

  /**
   * The implementation records the value and requests a rebind instead of touching views, so the
   * change reaches the views on the next binding pass.
   */
  public abstract void setScrollEnabled(boolean scrollEnabled);
}
