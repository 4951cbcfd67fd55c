/*
 * Declares the data-binding holder for a layout whose FrameLayout, horizontal RecyclerView,
 * LoadingView and ViewPager2 are exposed as final fields, which the concrete subclass fills from
 * the view tree. Both inflate overloads go through ViewDataBinding.inflateInternal; the shorter
 * one supplies DataBindingUtil's default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.yiyuan.custom.LoadingView;
import com.dalsalor.yiyuan.custom.gameinfo.HorizontalScrollRecyclerView;

public abstract class FragmentClassifyTagBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final HorizontalScrollRecyclerView rvClassifyTag;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentClassifyTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, HorizontalScrollRecyclerView rvClassifyTag, LoadingView loadingView,
      ViewPager2 viewPager) {
    // _localFieldCount is forwarded to the base class, which sizes its observable-field tracking
    // with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.rvClassifyTag = rvClassifyTag;
    this.loadingView = loadingView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentClassifyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassifyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding created for that layout with the given component.
    return ViewDataBinding.<FragmentClassifyTagBinding>inflateInternal(inflater, 2131558803, root, attachToRoot, component);
  }
}
