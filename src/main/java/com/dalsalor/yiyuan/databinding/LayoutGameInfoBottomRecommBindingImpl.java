/*
 * Binds a layout with several top-level views, passed as the roots array, and fills the three view
 * slots of the parent class. It has no variables, so a rebind only clears the pending flag. The
 * constructors locate views through sViewsWithIds, tag every root with this binding, then call
 * invalidateAll to mark everything dirty and ask for a rebind; executeBindings later resets the
 * flag to zero.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutGameInfoBottomRecommBindingImpl extends LayoutGameInfoBottomRecommBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // ll_more fills bindings slot 1 and rv_game_relate fills slot 2. The constructor casts the
    // slots in that order, so these numbers and those casts must change together.
    sViewsWithIds.put(com.dalsalor.yiyuan.R.id.ll_more, 1);
    sViewsWithIds.put(com.dalsalor.yiyuan.R.id.rv_game_relate, 2);
  }
  // pending rebind flags: 0x1 all
  public long mDirtyFlags = -1L;

  public LayoutGameInfoBottomRecommBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The 3 is the length of the bindings array and must cover the highest slot used, here 2.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  public LayoutGameInfoBottomRecommBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    setRootTag(roots);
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
      // Any nonzero bit means executeBindings has not run since the last invalidation.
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
      // No view depends on data, so clearing the flags is the whole rebind.
      mDirtyFlags = 0;
    }
  }
}
