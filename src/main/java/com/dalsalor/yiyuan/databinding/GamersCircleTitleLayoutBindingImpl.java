/*
 * Concrete binding that keeps titleText and memberCountText in step with the view mode's
 * observable communityName and onlineCount. setViewMode and field-change callbacks OR bits into
 * mDirtyFlags under the instance lock, and a rebind is then requested. executeBindings takes the
 * mask, clears it, and refreshes only the texts whose bits are set. During that pass it
 * re-registers listeners on the current ObservableField objects as slots 0 and 1, which is how a
 * later set on either field comes back through onFieldChange.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GamersCircleTitleLayoutBindingImpl extends GamersCircleTitleLayoutBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // pending rebind flags: 0x1 viewMode.communityName, 0x2 viewMode.onlineCount, 0x4 viewMode, 0x8 all
  public long mDirtyFlags = -1L;

  public GamersCircleTitleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // mapBindings scans all the roots into a 17-slot array; indexes 0 to 16 line up with the casts
    // in the next constructor.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 17, sIncludes, sViewsWithIds));
  }
  public GamersCircleTitleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // 2 observed fields: 0 viewMode.communityName, 1 viewMode.onlineCount
    super(bindingComponent, roots[0], 2
        , (com.dalsalor.yiyuan.custom.tabs.TabLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[16]
        );
    this.tabLayout.setTag(null);
    this.tvTitle.setTag(null);
    this.ivClose.setTag(null);
    this.ivExpand.setTag(null);
    this.ivMessage.setTag(null);
    this.llActivityBar.setTag(null);
    this.rlMoreGroup.setTag(null);
    this.titleText.setTag(null);
    this.subTitleText.setTag(null);
    this.moreIcon.setTag(null);
    this.memberCountText.setTag(null);
    this.leftBg.setTag(null);
    this.centerBg.setTag(null);
    this.rightBg.setTag(null);
    this.statusBarView.setTag(null);
    this.moreButton.setTag(null);
    this.bgOverlay.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x8 instead of OR-ing it in; because 0x8 lies in both masks used by
      // executeBindings, any partial bits it overwrites are still covered.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  public void setMessageRedPoint(@Nullable com.dalsalor.yiyuan.bean.main.MessageRedPointBean messageRedPoint) {
    this.mMessageRedPoint = messageRedPoint;
  }

  @Override
  public void setViewMode(@Nullable com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleTitleViewMode viewMode) {
    this.mViewMode = viewMode;
    synchronized(this) {
      // 0x4 lies in both masks, so a new view mode refreshes both texts and moves the listeners to
      // its fields; for example, a clean mask becomes 0x4, and both 0x4 & 0xd and 0x4 & 0xe are
      // non-zero.
      mDirtyFlags |= 0x4L;
    }
    // requestRebind schedules executeBindings instead of running it, so several changes made
    // before the next pass share one pass.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, 0 for communityName and 1 for
    // onlineCount; any other slot is reported as unhandled.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModeField(0x1L, fieldId);
      case 1 :
        return onChangeViewModeField(0x2L, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModeField(long flag, int fieldId) {
    // Field id 0 is the whole-object notification that ObservableField.set sends. For example,
    // onlineCount.set arrives as slot 1 with field 0, the mask gains 0x2, and only the 0xe block
    // runs.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= flag;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change landing during the pass sets fresh bits for
    // the next rebind instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleTitleViewMode viewMode = mViewMode;
    androidx.databinding.ObservableField<java.lang.String> viewModeCommunityName = null;
    androidx.databinding.ObservableField<java.lang.String> viewModeOnlineCount = null;
    java.lang.String viewModeCommunityNameGet = null;
    java.lang.String viewModeOnlineCountGet = null;

    // 0xd is 0x1 communityName, 0x4 view mode and 0x8 invalidate-all.
    if ((dirtyFlags & 0xdL) != 0) {
      if (viewMode != null) {
        // read viewMode.communityName
        viewModeCommunityName = viewMode.getCommunityName();
      }
      // Runs even when the field is null, so a listener left on the previous view mode's field is
      // dropped when the view mode is cleared or replaced.
      updateRegistration(0, viewModeCommunityName);
      if (viewModeCommunityName != null) {
        // read viewMode.communityName.get()
        viewModeCommunityNameGet = viewModeCommunityName.get();
      }
      // A null view mode or a null field passes null text to the adapter.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModeCommunityNameGet);
    }
    // 0xe is 0x2 onlineCount, 0x4 view mode and 0x8 invalidate-all.
    if ((dirtyFlags & 0xeL) != 0) {
      if (viewMode != null) {
        // read viewMode.onlineCount
        viewModeOnlineCount = viewMode.getOnlineCount();
      }
      updateRegistration(1, viewModeOnlineCount);
      if (viewModeOnlineCount != null) {
        // read viewMode.onlineCount.get()
        viewModeOnlineCountGet = viewModeOnlineCount.get();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberCountText, viewModeOnlineCountGet);
    }
  }
}
