/*
 * Binds the community forum screen's views to plain values: two config beans, three avatar strings
 * and two Boolean flags. Each setter stores its value in the superclass field, sets the single
 * dirty bit 0x1 under the object lock and asks the base class to schedule a rebind.
 * executeBindings later snapshots and clears that bit, derives the logo, name and sign-in flags,
 * and pushes every value into the views through the image, visibility and text adapters. Because
 * every setter shares one bit, any single change reapplies all bound views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCommunityForumBindingImpl extends FragmentCommunityForumBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 all
  public long mDirtyFlags = -1L;

  /**
   * Builds the binding from an inflated root. mapBindings fills a 35-slot array with the tagged
   * views, slot 0 being the root LinearLayout, since no included layouts or id-only views are
   * declared.
   */
  public FragmentCommunityForumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  /**
   * Hands slots 1 to 34 to the superclass in this fixed order. The order must match the superclass
   * constructor's parameters, or views would be cast into the wrong fields.
   */
  public FragmentCommunityForumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.view.View) bindings[12]
        , (com.dalsalor.yiyuan.custom.tabs.TabLayout) bindings[13]
        , (androidx.viewpager2.widget.ViewPager2) bindings[14]
        , (android.widget.FrameLayout) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[22]
        , (android.widget.FrameLayout) bindings[23]
        , (com.google.android.material.appbar.AppBarLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (androidx.core.widget.NestedScrollView) bindings[27]
        , (androidx.recyclerview.widget.RecyclerView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.FrameLayout) bindings[30]
        , (com.airbnb.lottie.LottieAnimationView) bindings[31]
        , (android.widget.ImageView) bindings[32]
        , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[34]
            );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags that mapBindings used to locate each view, so the tag slot is free for other
    // code.
    this.mboundView0.setTag(null);
    this.refresh.setTag(null);
    this.tvOrder.setTag(null);
    this.llCircleAdmin.setTag(null);
    this.adminHead1View.setTag(null);
    this.adminHead2View.setTag(null);
    this.adminHead3View.setTag(null);
    this.rvAd.setTag(null);
    this.vBottomSpace.setTag(null);
    this.showIndicatorView.setTag(null);
    this.showTopIconView.setTag(null);
    this.rvTopList.setTag(null);
    this.viewIndicator.setTag(null);
    this.tabLayout.setTag(null);
    this.vp.setTag(null);
    this.flSelectedType.setTag(null);
    this.tvMoreTop.setTag(null);
    this.ivTopLogo.setTag(null);
    this.tvSwitch.setTag(null);
    this.ivCircleSign.setTag(null);
    this.tvNewMsg.setTag(null);
    this.topConfigView.setTag(null);
    this.signConfigView.setTag(null);
    this.toolbarContainer.setTag(null);
    this.appBar.setTag(null);
    this.llCommunityInfo.setTag(null);
    this.clTitleBar.setTag(null);
    this.scrollView.setTag(null);
    this.rvCommunity.setTag(null);
    this.tvPublish.setTag(null);
    this.flSign.setTag(null);
    this.viewSign.setTag(null);
    this.ivSigned.setTag(null);
    this.viewSignPoint.setTag(null);
    // Stores this binding on the root so the library can find it again from the view.
    setRootTag(root);
    // Marks everything dirty, so the first rebind fills every view even if no setter is ever
    // called.
    invalidateAll();
  }

  /**
   * Replaces the flags with 0x1 rather than ORing it in, since that is the only bit this binding
   * uses, then schedules a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reports true from construction until executeBindings clears the flag, and again after each
   * setter. The lock pairs with the one in the setters so no flag write is read half-done.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Accepts no variable by id; values arrive only through the typed setters below.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  /**
   * Like the other six setters, this one stores the value before setting bit 0x1 under the lock,
   * so the rebind it schedules reads the new value.
   */
  @Override
  public void setTopConfig(@Nullable com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean topConfig) {
    this.mTopConfig = topConfig;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setSignConfig(@Nullable com.dalsalor.yiyuan.bean.chart.community.CommunitySignConfigBean signConfig) {
    this.mSignConfig = signConfig;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setAdminHead1(@Nullable String adminHead1) {
    this.mAdminHead1 = adminHead1;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setAdminHead2(@Nullable String adminHead2) {
    this.mAdminHead2 = adminHead2;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setAdminHead3(@Nullable String adminHead3) {
    this.mAdminHead3 = adminHead3;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setShowIndicator(@Nullable Boolean showIndicator) {
    this.mShowIndicator = showIndicator;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setShowTopIcon(@Nullable Boolean showTopIcon) {
    this.mShowTopIcon = showTopIcon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  /**
   * No observable fields are registered, so this returns false and a field change asks for no
   * rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags in one locked step. A setter that runs after this point sets
    // the bit again and schedules another pass, so its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean topConfig = mTopConfig;
    com.dalsalor.yiyuan.bean.chart.community.CommunitySignConfigBean signConfig = mSignConfig;
    // safeUnbox turns a null Boolean into false, so an unset flag hides its view.
    boolean showIndicator = androidx.databinding.ViewDataBinding.safeUnbox(mShowIndicator);
    boolean showTopIcon = androidx.databinding.ViewDataBinding.safeUnbox(mShowTopIcon);
    java.lang.String topConfigCommunityLogo = null;
    java.lang.String topConfigAndroidCommunityName = null;
    boolean signConfigOpen = false;
    boolean signConfigSigned = false;
    boolean notSignConfigSigned = false;
    boolean signConfigRedPoint = false;

    if ((dirtyFlags & 0x1L) != 0) {
        if (topConfig != null) {
            topConfigCommunityLogo = topConfig.getCommunityLogo();
            topConfigAndroidCommunityName = topConfig.getAndroidCommunityName();
        }
        // A status counts only when it equals exactly 1; 0, 2 or any other value reads as false.
        if (signConfig != null) {
            // read signConfig.openStatus == 1, todaySignStatus == 1, signRedPoint == 1
            signConfigOpen = signConfig.getOpenStatus() == 1;
            signConfigSigned = signConfig.getTodaySignStatus() == 1;
            signConfigRedPoint = signConfig.getSignRedPoint() == 1;
        }
        // With a null signConfig all three flags stay false. flSign, ivSigned and viewSignPoint
        // are then hidden, while viewSign, driven by this negation, is set visible.
        notSignConfigSigned = !signConfigSigned;
    }
    // Uses the same bit as the block above, so the derived values and the view updates run in the
    // same pass.
    if ((dirtyFlags & 0x1L) != 0) {
      // All three avatars load through the same placeholder adapter with a null third argument.
      // Only heads 2 and 3 get a visibility binding, so head 1 keeps whatever visibility the
      // layout gives it.
      com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.adminHead1View, mAdminHead1, null);
      com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.adminHead2View, mAdminHead2, null);
      com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.adminHead3View, mAdminHead3, null);
      // TextUtils.isEmpty is true for null and for an empty string, so a head shows only when its
      // string has at least one character. For example, mAdminHead2 = "" hides adminHead2View.
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.adminHead2View, !android.text.TextUtils.isEmpty(mAdminHead2));
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.adminHead3View, !android.text.TextUtils.isEmpty(mAdminHead3));
      // the top icon row and, past five icons, its scroll indicator
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.rvTopList, showTopIcon);
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.viewIndicator, showIndicator);
      // The logo and name come from topConfig; when topConfig is null, both are passed as null.
      com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.ivTopLogo, topConfigCommunityLogo, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, topConfigAndroidCommunityName);
      // the sign-in button shows while signing in is open; signed today shows the tick, else the animation
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.flSign, signConfigOpen);
      // ivSigned and viewSign always get opposite values, one true and one false, regardless of
      // signConfigOpen.
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.ivSigned, signConfigSigned);
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.viewSign, notSignConfigSigned);
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.viewSignPoint, signConfigRedPoint);
    }
  }
}
