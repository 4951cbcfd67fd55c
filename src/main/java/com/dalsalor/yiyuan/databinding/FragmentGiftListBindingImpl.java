/*
 * Binds the single hasGifts flag of the gift list screen to the visibility of the tab row. The
 * constructor maps five tagged views and marks everything dirty. setHasGifts sets bit 0x1 and
 * schedules a rebind. executeBindings snapshots and clears the flags, then shows or hides
 * tabLayout when either bit is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGiftListBindingImpl extends FragmentGiftListBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 hasGifts, 0x2 all
  public long mDirtyFlags = -1L;

  public FragmentGiftListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 5-slot array: slot 0 is the root LinearLayout, and slots 1 to 4 are the
    // title, list, refresh layout and tabs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public FragmentGiftListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (com.dalsalor.yiyuan.custom.tabs.TabLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.swipeRefresh.setTag(null);
    this.tabLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 forces the first pass: 0x2 & 0x3 is nonzero, so tabLayout gets hasGifts, which is
      // still false, and starts hidden.
      mDirtyFlags = 0x2L;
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
  public void setHasGifts(@Nullable boolean HasGifts) {
    // Stores the value before setting the bit, so the pass this schedules reads it.
    this.hasGifts = HasGifts;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the field after clearing the flags, so a later setHasGifts schedules its own pass with
    // the newer value.
    boolean hasGifts = this.hasGifts;

    // the gift type tabs only while there are gifts; the list shows its own empty view
    if ((dirtyFlags & 0x3L) != 0) {
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.tabLayout, hasGifts);
    }
  }
}
