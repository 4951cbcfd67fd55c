/*
 * Declares the data-binding holder for a layout, exposing its empty-state views, refresh layouts,
 * lists, header and publish button as final fields that the concrete subclass fills from the view
 * tree. Inflation always goes through ViewDataBinding.inflateInternal with no parent and no
 * attachment, so the caller receives a detached root and adds it to a container itself.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalsalor.common.view.CatHorScrollConstraintLayout;
import com.dalsalor.common.view.EmptyView;
import com.dalsalor.common.view.EmptyLoginView;

public abstract class FragmentCommunityArticleBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLoginView emptyLoginView;

  @NonNull
  public final CatHorScrollConstraintLayout scrollLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final ImageView ivArticlePublish;

  /**
   * Several parameters share a type, such as the two SwipeRefreshLayouts and the two ImageViews.
   * The subclass's argument order alone therefore decides which view lands in which field, and
   * swapping two of them still compiles.
   */
  public FragmentCommunityArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLoginView emptyLoginView,
      CatHorScrollConstraintLayout scrollLayout, ImageView imageView,
      SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, View placeholderView,
      SwipeRefreshLayout refresh, EmptyView empty, TextView titleText, FrameLayout layoutTop,
      ImageView ivArticlePublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = recyclerView;
    this.refresh = refresh;
    this.empty = empty;
    this.titleText = titleText;
    this.layoutTop = layoutTop;
    this.ivArticlePublish = ivArticlePublish;
    this.emptyLoginView = emptyLoginView;
    this.scrollLayout = scrollLayout;
    this.imageView = imageView;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.placeholderView = placeholderView;
  }

  @NonNull
  public static FragmentCommunityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil holds as its default, which is null unless one has
    // been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root carries no layout params
    // from a container.
    return ViewDataBinding.<FragmentCommunityArticleBinding>inflateInternal(inflater, 2131558804, null, false, component);
  }
}
