/*
 * Declares the views and bindable values of a community forum screen as an abstract data binding.
 * The constructor sets every view reference once, in final fields. Seven values live in public
 * mutable fields: three avatar strings, two Boolean flags, and a top config bean and a sign config
 * bean. The getters read these fields directly, and abstract setters leave the storing to a
 * concrete binding. Both inflate overloads go through ViewDataBinding.inflateInternal with the
 * same layout id and DataBindingUtil's default component.
 */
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

  /**
   * The View suffix keeps this ImageView apart from the string held in mAdminHead1; the
   * constructor's adminHead1 parameter is this view, not the string. The same split applies to the
   * other two avatars.
   */
  @NonNull
  public final android.widget.ImageView adminHead1View;

  /**
   * Public and not final, so getAdminHead1 returns whatever was last stored here, or null before
   * anything is stored.
   */
  @Nullable
  public String mAdminHead1;

  @NonNull
  public final android.widget.ImageView adminHead2View;

  @Nullable
  public String mAdminHead2;

  @NonNull
  public final android.widget.ImageView adminHead3View;

  @Nullable
  public String mAdminHead3;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAd;

  @NonNull
  public final android.view.View vBottomSpace;

  @NonNull
  public final android.view.View showIndicatorView;

  /**
   * A boxed Boolean: null is a third state besides true and false, so code that reads
   * getShowIndicator must handle null before unboxing it.
   */
  @Nullable
  public Boolean mShowIndicator;

  @NonNull
  public final android.widget.ImageView showTopIconView;

  @Nullable
  public Boolean mShowTopIcon;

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

  /**
   * Same naming split as the avatars: topConfigView and signConfigView are views, while mTopConfig
   * and mSignConfig hold the config bean values.
   */
  @NonNull
  public final android.view.View topConfigView;

  @NonNull
  public final android.view.View signConfigView;

  /**
   * Either bean may be null; getTopConfig and getSignConfig return the field as it stands, with no
   * default.
   */
  @Nullable
  public com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean mTopConfig;

  @Nullable
  public com.dalsalor.yiyuan.bean.chart.community.CommunitySignConfigBean mSignConfig;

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

  @NonNull
  public final android.widget.FrameLayout flSign;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView viewSign;

  @NonNull
  public final android.widget.ImageView ivSigned;

  @NonNull
  public final android.view.View viewSignPoint;

  @androidx.annotation.NonNull
  public final android.widget.TextView contentText;

  /**
   * Arguments are positional and go straight into final fields, so a caller must pass every view
   * in exactly this order. Parameters named adminHead1, showIndicator, topConfig and the like are
   * the views behind the matching View fields. contentText is the last argument yet is assigned
   * first; the order of assignment has no effect, since each field is set once.
   */
  public FragmentCommunityForumBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh, android.widget.TextView tvOrder, android.widget.LinearLayout llCircleAdmin, android.widget.ImageView adminHead1, android.widget.ImageView adminHead2, android.widget.ImageView adminHead3, androidx.recyclerview.widget.RecyclerView rvAd, android.view.View vBottomSpace, android.view.View showIndicator, android.widget.ImageView showTopIcon, androidx.recyclerview.widget.RecyclerView rvTopList, android.view.View viewIndicator, com.dalsalor.yiyuan.custom.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 vp, android.widget.FrameLayout flSelectedType, android.widget.TextView tvMoreTop, android.widget.ImageView ivTopLogo, android.widget.TextView tvSwitch, android.widget.ImageView ivCircleSign, android.widget.TextView tvNewMsg, android.view.View topConfig, android.view.View signConfig, android.widget.FrameLayout toolbarContainer, com.google.android.material.appbar.AppBarLayout appBar, android.widget.LinearLayout llCommunityInfo, androidx.constraintlayout.widget.ConstraintLayout clTitleBar, androidx.core.widget.NestedScrollView scrollView, androidx.recyclerview.widget.RecyclerView rvCommunity, android.widget.TextView tvPublish, android.widget.FrameLayout flSign, com.airbnb.lottie.LottieAnimationView viewSign, android.widget.ImageView ivSigned, android.view.View viewSignPoint, android.widget.TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.refresh = refresh;
    this.tvOrder = tvOrder;
    this.llCircleAdmin = llCircleAdmin;
    this.adminHead1View = adminHead1;
    this.adminHead2View = adminHead2;
    this.adminHead3View = adminHead3;
    this.rvAd = rvAd;
    this.vBottomSpace = vBottomSpace;
    this.showIndicatorView = showIndicator;
    this.showTopIconView = showTopIcon;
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
    this.topConfigView = topConfig;
    this.signConfigView = signConfig;
    this.toolbarContainer = toolbarContainer;
    this.appBar = appBar;
    this.llCommunityInfo = llCommunityInfo;
    this.clTitleBar = clTitleBar;
    this.scrollView = scrollView;
    this.rvCommunity = rvCommunity;
    this.tvPublish = tvPublish;
    this.flSign = flSign;
    this.viewSign = viewSign;
    this.ivSigned = ivSigned;
    this.viewSignPoint = viewSignPoint;
  }

  /**
   * Reads the field directly, with no rebind or copy, so it reflects only what was last stored in
   * mTopConfig.
   */
  @Nullable
  public com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean getTopConfig() {
    return mTopConfig;
  }

  /**
   * Abstract, so storing the value and any rebinding it triggers are left to the concrete
   * subclass.
   */
  public abstract void setTopConfig(@Nullable com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean topConfig);

  @Nullable
  public com.dalsalor.yiyuan.bean.chart.community.CommunitySignConfigBean getSignConfig() {
    return mSignConfig;
  }

  public abstract void setSignConfig(@Nullable com.dalsalor.yiyuan.bean.chart.community.CommunitySignConfigBean signConfig);

  @Nullable
  public String getAdminHead1() {
    return mAdminHead1;
  }

  public abstract void setAdminHead1(@Nullable String adminHead1);

  @Nullable
  public String getAdminHead2() {
    return mAdminHead2;
  }

  public abstract void setAdminHead2(@Nullable String adminHead2);

  @Nullable
  public String getAdminHead3() {
    return mAdminHead3;
  }

  public abstract void setAdminHead3(@Nullable String adminHead3);

  @Nullable
  public Boolean getShowIndicator() {
    return mShowIndicator;
  }

  /**
   * Takes a nullable Boolean, so null may be passed and stays distinct from false for
   * getShowIndicator.
   */
  public abstract void setShowIndicator(@Nullable Boolean showIndicator);

  @Nullable
  public Boolean getShowTopIcon() {
    return mShowTopIcon;
  }

  public abstract void setShowTopIcon(@Nullable Boolean showTopIcon);

  @NonNull
  public static FragmentCommunityForumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose the parent and whether to attach; both overloads pass the same layout
    // id and DataBindingUtil's default component.
    return ViewDataBinding.<FragmentCommunityForumBinding>inflateInternal(inflater, 2131558809, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommunityForumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attach set to false mean the root is returned detached, and its XML layout
    // parameters are not turned into LayoutParams by a parent.
    return ViewDataBinding.<FragmentCommunityForumBinding>inflateInternal(inflater, 2131558809, null, false, DataBindingUtil.getDefaultComponent());
  }
}
