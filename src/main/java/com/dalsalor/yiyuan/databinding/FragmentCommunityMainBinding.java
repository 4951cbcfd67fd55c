/*
 * Abstract data-binding base for the community main screen. It holds final references to ten
 * views, which the constructor assigns once from whatever the subclass passes, and it offers two
 * inflate entry points. Both overloads go through ViewDataBinding.inflateInternal with the same
 * layout constant and the default binding component. The one-argument form inflates with no parent
 * and no attaching.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCommunityMainBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View topStatusBar;

  @NonNull
  public final com.dalsalor.yiyuan.custom.tabs.TabLayout tabLayout;

  @NonNull
  public final android.view.View vRedPoint;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final android.widget.ImageView ivTabArrow;

  @NonNull
  public final android.widget.ImageView ivCommunityBg;

  @NonNull
  public final android.view.View vCommunityBg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.view.View topDivider;

  @NonNull
  public final android.widget.ImageView ivTabAction;

  /**
   * Fields are filled in parameter order, so a subclass must pass its views in exactly this order.
   * _localFieldCount goes to the base class as the number of observed local fields.
   */
  public FragmentCommunityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View topStatusBar, com.dalsalor.yiyuan.custom.tabs.TabLayout tabLayout, android.view.View vRedPoint, androidx.viewpager2.widget.ViewPager2 viewPager, android.widget.ImageView ivTabArrow, android.widget.ImageView ivCommunityBg, android.view.View vCommunityBg, androidx.constraintlayout.widget.ConstraintLayout container, android.view.View topDivider, android.widget.ImageView ivTabAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topStatusBar = topStatusBar;
    this.tabLayout = tabLayout;
    this.vRedPoint = vRedPoint;
    this.viewPager = viewPager;
    this.ivTabArrow = ivTabArrow;
    this.ivCommunityBg = ivCommunityBg;
    this.vCommunityBg = vCommunityBg;
    this.container = container;
    this.topDivider = topDivider;
    this.ivTabAction = ivTabAction;
  }

  @NonNull
  public static FragmentCommunityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout parameters for the new tree, and attachToRoot decides
    // whether the tree is also added to it.
    return ViewDataBinding.<FragmentCommunityMainBinding>inflateInternal(inflater, 2131558810, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommunityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentCommunityMainBinding>inflateInternal(inflater, 2131558810, null, false, DataBindingUtil.getDefaultComponent());
  }
}
