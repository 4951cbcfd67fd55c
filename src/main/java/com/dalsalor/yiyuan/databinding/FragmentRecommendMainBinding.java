/*
 * Abstract data-binding base that exposes the recommend-main fragment's views as public final
 * fields, each assigned once in the constructor. A concrete subclass calls that constructor with
 * views it has already located. The two static inflate methods are the entry points: the
 * three-argument one supplies the default binding component and delegates to the four-argument
 * one. That one asks the data-binding library to inflate a fixed layout resource and return its
 * binding object. The secondFloorBinding field holds the binding of another layout rather than a
 * view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.download.HomeDownTipView;
import com.dalsalor.yiyuan.custom.CatchViewPage;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.dalsalor.yiyuan.main.home.view.GradientTabLayoutContainer;
import com.dalsalor.yiyuan.main.home.view.second_floor.PreviewRefreshLayout;

public abstract class FragmentRecommendMainBinding extends ViewDataBinding {

  @NonNull
  public final View maskView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final PreviewRefreshLayout refreshLayout;

  /**
   * Holds the binding of an included layout, so that layout's views are reached through this
   * object rather than directly.
   */
  @NonNull
  public final LayoutSecondFloorBinding secondFloorBinding;

  @NonNull
  public final HomeDownTipView downTipView;

  @NonNull
  public final GradientTabLayoutContainer tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CatchViewPage viewPager;

  @NonNull
  public final View topContainer;

  @NonNull
  public final View topBar;

  @NonNull
  public final View topBgView;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Parameters arrive in a different order from the field declarations, so a subclass must pass
   * views in exactly this order. _localFieldCount goes straight to the base class, which tracks
   * that many observable local fields.
   */
  public FragmentRecommendMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View maskView, ConstraintLayout contentLayout, View dividerView, HomeDownTipView downTipView,
      ImageView backImage, PreviewRefreshLayout refreshLayout,
      LayoutSecondFloorBinding secondFloorBinding, GradientTabLayoutContainer tabContainer,
      TabLayout tabLayout, CatchViewPage viewPager, View topContainer, View topBar, View topBgView,
      ImageView ivSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maskView = maskView;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.downTipView = downTipView;
    this.backImage = backImage;
    this.refreshLayout = refreshLayout;
    this.secondFloorBinding = secondFloorBinding;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.topContainer = topContainer;
    this.topBar = topBar;
    this.topBgView = topBgView;
    this.ivSearch = ivSearch;
  }

  @NonNull
  public static FragmentRecommendMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so any component set there as the
    // default is the one applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<FragmentRecommendMainBinding>inflateInternal(inflater, 2131558856, root, attachToRoot, component);
  }
}
