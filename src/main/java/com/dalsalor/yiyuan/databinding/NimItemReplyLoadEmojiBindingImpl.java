/*
 * Concrete load-emoji binding over one LinearLayout: it maps the root, clears its tag and runs the
 * one-bit dirty cycle. It carries no data, so passes only reset the bit.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NimItemReplyLoadEmojiBindingImpl extends NimItemReplyLoadEmojiBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // pending rebind flags: 0x1 all
  public long mDirtyFlags = -1L;

  public NimItemReplyLoadEmojiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A one-slot array: index 0 is the LinearLayout root, which also becomes llRoot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public NimItemReplyLoadEmojiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the tag mapBindings used to find the view.
    this.llRoot.setTag(null);
    setRootTag(root);
    // Sets the 0x1 bit so a first pass is pending, then schedules it.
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
    // True from construction until executeBindings zeroes the flag.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared for this layout, so any id is rejected.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The pass only resets the flag; the view keeps whatever state code elsewhere gave it.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
