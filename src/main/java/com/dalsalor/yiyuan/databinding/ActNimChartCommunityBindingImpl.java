/*
 * Concrete binding for a large layout with three included ImageForumAdminBinding children:
 * adminTop, adminMiddle and adminBottom. These children are kept in step with this binding,
 * because invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass on to
 * them. Each variable setter stores a value, sets a dirty bit and requests a rebind, and only
 * title and empty also notify. executeBindings clears the flags and then, whatever bits were set,
 * loads three image URLs, sets two visibilities and runs the included bindings.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActNimChartCommunityBindingImpl extends ActNimChartCommunityBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
    // Registers the three includes as children of slot 0, the root, to be placed at slots 16, 17
    // and 18 of the bindings array.
    sIncludes.setIncludes(0, new String[] {"image_forum_admin", "image_forum_admin", "image_forum_admin"}, new int[] {16, 17, 18}, new int[] {2131558888, 2131558888, 2131558888});
  }
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 topConfig, 0x2 title, 0x4 subtitle, 0x8 description, 0x10 loading, 0x20 empty, 0x40 all
  public long mDirtyFlags = -1L;

  public ActNimChartCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 56-slot array: slot 0 holds the root LinearLayout, and slots 1 to 55
    // hold the views and included bindings passed to the superclass in order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
  }
  public ActNimChartCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go to the superclass constructor in field order, each cast to its type. A layout whose
    // view at a slot has another type fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (com.dalsalor.yiyuan.main.web.NestedScrollableHost) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (com.dalsalor.yiyuan.databinding.ImageForumAdminBinding) bindings[16]
        , (com.dalsalor.yiyuan.databinding.ImageForumAdminBinding) bindings[17]
        , (com.dalsalor.yiyuan.databinding.ImageForumAdminBinding) bindings[18]
        , (com.dalsalor.common.view.RoundImageView) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (com.google.android.material.tabs.TabLayout) bindings[21]
        , (android.view.View) bindings[22]
        , (androidx.appcompat.widget.Toolbar) bindings[23]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.ImageView) bindings[30]
        , (android.view.View) bindings[31]
        , (com.airbnb.lottie.LottieAnimationView) bindings[32]
        , (android.view.View) bindings[33]
        , (androidx.viewpager2.widget.ViewPager2) bindings[34]
        , (com.google.android.material.appbar.AppBarLayout) bindings[35]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
        , (android.widget.FrameLayout) bindings[37]
        , (android.widget.FrameLayout) bindings[38]
        , (android.widget.FrameLayout) bindings[39]
        , (android.widget.ImageView) bindings[40]
        , (android.widget.LinearLayout) bindings[41]
        , (android.widget.FrameLayout) bindings[42]
        , (android.widget.LinearLayout) bindings[43]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[44]
        , (androidx.recyclerview.widget.RecyclerView) bindings[45]
        , (androidx.recyclerview.widget.RecyclerView) bindings[46]
        , (android.view.View) bindings[47]
        , (com.google.android.material.tabs.TabLayout) bindings[48]
        , (android.widget.TextView) bindings[49]
        , (android.view.View) bindings[50]
        , (android.view.View) bindings[51]
        , (androidx.viewpager2.widget.ViewPager2) bindings[52]
        , (com.airbnb.lottie.LottieAnimationView) bindings[53]
        , (android.widget.ImageView) bindings[54]
        , (android.view.View) bindings[55]
        );
    // Each mapped view has the tag read during mapping cleared. The root then gets this binding as
    // its tag through setRootTag.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.appBar.setTag(null);
    this.card.setTag(null);
    this.contentLayout.setTag(null);
    this.frameTop.setTag(null);
    this.frameMiddle.setTag(null);
    this.frameBottom.setTag(null);
    this.scrollHost.setTag(null);
    this.imageOneView.setTag(null);
    this.imageStartView.setTag(null);
    this.imageEndView.setTag(null);
    this.imageCenter.setTag(null);
    this.linearTop.setTag(null);
    this.linearBottom.setTag(null);
    this.refreshLayout.setTag(null);
    this.recyclerView.setTag(null);
    // Included layouts are bindings rather than views. Instead of having a tag cleared, each is
    // linked as a child of this binding with setContainedBinding.
    setContainedBinding(this.adminTop);
    setContainedBinding(this.adminMiddle);
    setContainedBinding(this.adminBottom);
    this.avatarImage.setTag(null);
    this.recyclerSecond.setTag(null);
    this.tabBar.setTag(null);
    this.dividerView.setTag(null);
    this.toolbar.setTag(null);
    this.collapsingToolbar.setTag(null);
    this.textFirst.setTag(null);
    this.textSecond.setTag(null);
    this.textThird.setTag(null);
    this.textFourth.setTag(null);
    this.textFifth.setTag(null);
    this.imageIcon.setTag(null);
    this.overlayView.setTag(null);
    this.animationView.setTag(null);
    this.footerView.setTag(null);
    this.viewPager.setTag(null);
    this.appbar.setTag(null);
    this.clTopConfig.setTag(null);
    this.flSelectedType.setTag(null);
    this.flSign.setTag(null);
    this.flTopAction.setTag(null);
    this.ivArticleRefresh.setTag(null);
    this.layoutMore.setTag(null);
    this.layoutTipsContainer.setTag(null);
    this.llCircleAdmin.setTag(null);
    this.refresh.setTag(null);
    this.rvAd.setTag(null);
    this.rvTopList.setTag(null);
    this.spacer.setTag(null);
    this.tabLayout.setTag(null);
    this.tvSelectedType.setTag(null);
    this.vBottomSpace.setTag(null);
    this.viewIndicator.setTag(null);
    this.vp.setTag(null);
    this.viewSign.setTag(null);
    this.ivSigned.setTag(null);
    this.viewSignPoint.setTag(null);
    setRootTag(root);
    // Runs last, once every field is assigned, because it also calls invalidateAll on the three
    // included bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is the all bit. The image and visibility setters below set the same bit, since
      // executeBindings does not tell bits apart.
      mDirtyFlags = 0x40L;
    }
    // The includes are invalidated too, so a full rebind also refreshes the three admin sections.
    adminTop.invalidateAll();
    adminMiddle.invalidateAll();
    adminBottom.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any included binding counts as pending here; it is checked after this
    // binding's own flags.
    if (adminTop.hasPendingBindings()) {
      return true;
    }
    if (adminMiddle.hasPendingBindings()) {
      return true;
    }
    if (adminBottom.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only ids 198 and 33 are routed. topConfig, subtitle, description, loading and the image and
    // visibility values are reachable only through their setters, and any other id returns false.
    if (198 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (33 == variableId) {
      // The variable is cast to Boolean and unboxed into setEmpty's boolean parameter, so a null
      // variable throws NullPointerException.
      setEmpty((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTopConfig(@Nullable com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean TopConfig) {
    this.topConfig = TopConfig;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Title and empty are the two setters that notify; 198 and 33 match the ids that setVariable
    // accepts for them.
    notifyPropertyChanged(198);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(@Nullable java.lang.String Subtitle) {
    this.subtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public void setDescription(@Nullable java.lang.String Description) {
    this.description = Description;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    super.requestRebind();
  }

  @Override
  public void setLoading(@Nullable boolean Loading) {
    this.loading = Loading;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    super.requestRebind();
  }

  @Override
  public void setEmpty(@Nullable boolean Empty) {
    this.empty = Empty;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passed to each include so that it observes under the same lifecycle owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    adminTop.setLifecycleOwner(lifecycleOwner);
    adminMiddle.setLifecycleOwner(lifecycleOwner);
    adminBottom.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setImageOne(@Nullable String imageOne) {
    // The value lands in mImageOne and is read at the next executeBindings; the four setters below
    // follow the same pattern.
    this.mImageOne = imageOne;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    requestRebind();
  }

  @Override
  public void setImageStart(@Nullable String imageStart) {
    this.mImageStart = imageStart;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    requestRebind();
  }

  @Override
  public void setImageEnd(@Nullable String imageEnd) {
    this.mImageEnd = imageEnd;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    requestRebind();
  }

  @Override
  public void setShowIndicator(boolean showIndicator) {
    // Only the boolean is stored here; the visibility change waits for executeBindings.
    this.mShowIndicator = showIndicator;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    requestRebind();
  }

  @Override
  public void setShowTopList(boolean showTopList) {
    this.mShowTopList = showTopList;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are zeroed without being read, so every pass rewrites all five values below,
      // whichever setter ran.
      mDirtyFlags = 0;
    }
    // Each image view gets the URL, possibly null, last given to its matching setter.
    com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImageUrl(this.imageOneView, mImageOne);
    com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImageUrl(this.imageStartView, mImageStart);
    com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImageUrl(this.imageEndView, mImageEnd);
    // The view is VISIBLE when the flag is true and otherwise GONE, which takes it out of layout.
    // For example, setShowIndicator(false) hides viewIndicator on the next pass.
    this.viewIndicator.setVisibility(mShowIndicator ? View.VISIBLE : View.GONE);
    this.rvTopList.setVisibility(mShowTopList ? View.VISIBLE : View.GONE);
    // The included bindings run after this binding's own views, each through executeBindingsOn.
    executeBindingsOn(adminTop);
    executeBindingsOn(adminMiddle);
    executeBindingsOn(adminBottom);
  }
}
