/*
 * Binds one string to the label of the time layout. setTimeText stores the text, sets the single
 * dirty bit and requests a rebind; executeBindings clears the bit and writes the text into the
 * TextView at index 1. There are no observable fields, so the label changes only through
 * setTimeText or invalidateAll.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyPlayingGameTimeMergeBindingImpl extends MyPlayingGameTimeMergeBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView1;
  // pending rebind flags: 0x1 timeText or all
  public long mDirtyFlags = -1L;

  public MyPlayingGameTimeMergeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public MyPlayingGameTimeMergeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Because only one bit exists, the text is written on every pass.
    // TextViewBindingAdapter.setText skips the write when the text has not changed.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTimeText);
  }

  @Override
  public void setTimeText(@Nullable String timeText) {
    // The text is stored before the bit is set, so the scheduled bind reads this value.
    this.mTimeText = timeText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }
}
