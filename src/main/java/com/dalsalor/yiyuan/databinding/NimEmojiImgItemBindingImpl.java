/*
 * Concrete binding for the emoji image item that keeps a single dirty bit and binds no variables
 * or observable fields. Construction maps the views, tags the roots and calls invalidateAll, which
 * sets the bit and schedules a rebind. executeBindings only clears the bit, after which
 * hasPendingBindings turns false.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NimEmojiImgItemBindingImpl extends NimEmojiImgItemBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // pending rebind flags: 0x1 all
  public long mDirtyFlags = -1L;

  public NimEmojiImgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Accepts an array of roots rather than one view; mapBindings is asked for one slot, and its
    // result feeds the constructor below.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }
  public NimEmojiImgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Only roots[0] becomes the binding's root, and zero observed local fields are declared.
    super(bindingComponent, roots[0], 0
        );
    // Tags all the given roots, not just the first, with this binding.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, so the lock is not held while the rebind is scheduled.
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
    // No variables exist for this layout, so every id is refused with false.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is written to any view; resetting the flags under the same lock that the readers
      // use is the whole binding pass.
      mDirtyFlags = 0;
    }
  }
}
