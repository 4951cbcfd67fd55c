package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCommunityForumBinding extends ViewDataBinding {
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;

  @NonNull
  public final android.widget.TextView tvOrder;

  @NonNull
  public final android.widget.LinearLayout llCircleAdmin;

  @NonNull
  public final android.view.View adminHead1;

  @NonNull
  public final android.view.View adminHead2;

  @NonNull
  public final android.view.View adminHead3;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAd;

  @NonNull
  public final android.view.View vBottomSpace;

  @NonNull
  public final android.view.View showIndicator;

  @NonNull
  public final android.widget.ImageView showTopIcon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTopList;

  @NonNull
  public final android.view.View viewIndicator;

  @NonNull
  public final com.dalsalor.yiyuan.custom.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp;

  @NonNull
  public final android.widget.FrameLayout flSelectedType;

  @NonNull
  public final android.widget.TextView tvMoreTop;

  @NonNull
  public final android.widget.ImageView ivTopLogo;

  @NonNull
  public final android.widget.TextView tvSwitch;

  @NonNull
  public final android.widget.ImageView ivCircleSign;

  @NonNull
  public final android.widget.TextView tvNewMsg;

  @NonNull
  public final android.view.View topConfig;

  @NonNull
  public final android.view.View signConfig;

  @NonNull
  public final android.widget.FrameLayout toolbarContainer;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final android.widget.LinearLayout llCommunityInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTitleBar;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCommunity;

  @NonNull
  public final android.widget.TextView tvPublish;

  public FragmentCommunityForumBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh, android.widget.TextView tvOrder, android.widget.LinearLayout llCircleAdmin, android.view.View adminHead1, android.view.View adminHead2, android.view.View adminHead3, androidx.recyclerview.widget.RecyclerView rvAd, android.view.View vBottomSpace, android.view.View showIndicator, android.widget.ImageView showTopIcon, androidx.recyclerview.widget.RecyclerView rvTopList, android.view.View viewIndicator, com.dalsalor.yiyuan.custom.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 vp, android.widget.FrameLayout flSelectedType, android.widget.TextView tvMoreTop, android.widget.ImageView ivTopLogo, android.widget.TextView tvSwitch, android.widget.ImageView ivCircleSign, android.widget.TextView tvNewMsg, android.view.View topConfig, android.view.View signConfig, android.widget.FrameLayout toolbarContainer, com.google.android.material.appbar.AppBarLayout appBar, android.widget.LinearLayout llCommunityInfo, androidx.constraintlayout.widget.ConstraintLayout clTitleBar, androidx.core.widget.NestedScrollView scrollView, androidx.recyclerview.widget.RecyclerView rvCommunity, android.widget.TextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.tvOrder = tvOrder;
    this.llCircleAdmin = llCircleAdmin;
    this.adminHead1 = adminHead1;
    this.adminHead2 = adminHead2;
    this.adminHead3 = adminHead3;
    this.rvAd = rvAd;
    this.vBottomSpace = vBottomSpace;
    this.showIndicator = showIndicator;
    this.showTopIcon = showTopIcon;
    this.rvTopList = rvTopList;
    this.viewIndicator = viewIndicator;
    this.tabLayout = tabLayout;
    this.vp = vp;
    this.flSelectedType = flSelectedType;
    this.tvMoreTop = tvMoreTop;
    this.ivTopLogo = ivTopLogo;
    this.tvSwitch = tvSwitch;
    this.ivCircleSign = ivCircleSign;
    this.tvNewMsg = tvNewMsg;
    this.topConfig = topConfig;
    this.signConfig = signConfig;
    this.toolbarContainer = toolbarContainer;
    this.appBar = appBar;
    this.llCommunityInfo = llCommunityInfo;
    this.clTitleBar = clTitleBar;
    this.scrollView = scrollView;
    this.rvCommunity = rvCommunity;
    this.tvPublish = tvPublish;
  }

  @NonNull
  public static FragmentCommunityForumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentCommunityForumBinding>inflateInternal(inflater, 2131558809, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommunityForumBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentCommunityForumBinding>inflateInternal(inflater, 2131558809, null, false, DataBindingUtil.getDefaultComponent());
  }
}
