/*
 * Abstract data binding for fragment_discover_layout that holds the swipe-refresh root, the empty
 * view and the loading list, which a subclass fills in. Both inflate overloads go through
 * ViewDataBinding.inflateInternal, which inflates the layout and returns the binding created for
 * it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common.view.EmptyView;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.custom.LoadRecyclerView;

public abstract class FragmentDiscoverLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LoadRecyclerView recyclerView;

  public FragmentDiscoverLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout refreshLayout, EmptyView emptyView,
      LoadRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentDiscoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and attach set to false, so the root carries no container
    // layout params and the caller must add it.
    return ViewDataBinding.<FragmentDiscoverLayoutBinding>inflateInternal(inflater, R.layout.fragment_discover_layout, null, false, component);
  }
}
