/*
 * Abstract data-binding base that holds a list screen's recycler view, refresh layout and loading
 * view, each set once by the constructor, plus inflate overloads that go through
 * ViewDataBinding.inflateInternal with DataBindingUtil's default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChoiceGameBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final com.dalsalor.yiyuan.custom.LoadingView loadingView;

  /**
   * Views are stored exactly as passed; FragmentChoiceGameBindingImpl supplies them from slots 1
   * to 3 of its mapped bindings array.
   */
  public FragmentChoiceGameBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, com.dalsalor.yiyuan.custom.LoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.loadingView = loadingView;
  }

  @NonNull
  public static FragmentChoiceGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentChoiceGameBinding>inflateInternal(inflater, 2131558797, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChoiceGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false, so the inflated root comes back without a parent.
    return ViewDataBinding.<FragmentChoiceGameBinding>inflateInternal(inflater, 2131558797, null, false, DataBindingUtil.getDefaultComponent());
  }
}
