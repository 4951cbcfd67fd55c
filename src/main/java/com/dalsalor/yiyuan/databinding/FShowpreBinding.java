/*
 * Declares the abstract data-binding class for a search screen layout, exposing five child views
 * and a bindable SearchViewModel. The static inflate methods defer to
 * ViewDataBinding.inflateInternal with the layout id, and that call builds the concrete
 * implementation. setViewModel is left to the subclass, which stores the model and schedules a
 * rebind. getViewModel returns whatever value was stored last.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.SearchGameEmptyView;
import com.dalsalor.yiyuan.custom.search.FlowLayout;
import com.dalsalor.yiyuan.main.search.viewmodel.SearchViewModel;

public abstract class FShowpreBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final SearchGameEmptyView emptyView;

  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by the subclass's setViewModel and read in executeBindings to drive view visibility;
   * it stays null until a model is set.
   */
  @Bindable
  public SearchViewModel mViewModel;

  public FShowpreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayout, SearchGameEmptyView emptyView, OrderLayout orderLayout,
      TextView tipText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.emptyView = emptyView;
    this.orderLayout = orderLayout;
    this.tipText = tipText;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FShowpreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FShowpreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attachment to root is handled inside inflateInternal, not by adding the view by hand.
    return ViewDataBinding.<FShowpreBinding>inflateInternal(inflater, 2131558731, root, attachToRoot, component);
  }
}
