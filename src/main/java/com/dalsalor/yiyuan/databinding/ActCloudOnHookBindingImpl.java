/*
 * Shows or hides the loading ProgressBar from the loading variable. setLoading stores the value
 * and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the bits and
 * calls ViewBindingAdapter2.setVisible when either is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActCloudOnHookBindingImpl extends ActCloudOnHookBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 loading, 0x2 all
  public long mDirtyFlags = -1L;

  public ActCloudOnHookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 6-slot array: the root LinearLayout goes in slot 0 and the five views in
    // slots 1 to 5, in constructor order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActCloudOnHookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.dalsalor.common.view.RoundImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        , (android.widget.ProgressBar) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.firstIcon.setTag(null);
    this.roundIcon.setTag(null);
    this.secondIcon.setTag(null);
    this.contentLayout.setTag(null);
    this.loadingView.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass applies loading even if it was never set, which
    // means false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
    if (com.dalsalor.yiyuan.BR.loading == variableId) {
      // The cast unboxes the value, so a null variable throws NullPointerException here.
      setLoading((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoading(@Nullable boolean Loading) {
    this.loading = Loading;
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
      // Taking and clearing the flags under the lock means a setLoading during the pass leaves its
      // bit set for a later pass.
      mDirtyFlags = 0;
    }
    boolean loading = this.loading;

    // Right after construction the flags are 0x2, 0x2 & 0x3 is nonzero, and setVisible receives
    // false.
    if ((dirtyFlags & 0x3L) != 0) {
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.loadingView, loading);
    }
  }
}
