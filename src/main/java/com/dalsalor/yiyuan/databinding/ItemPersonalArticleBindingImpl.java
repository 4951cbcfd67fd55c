/*
 * Concrete article binding that owns the included community base binding as a child.
 * invalidateAll, hasPendingBindings and executeBindings each forward to that child after handling
 * this binding's own mDirtyFlags, so a rebind of the item also rebinds the included layout. It
 * accepts no variables and observes no fields, so its own part of a rebind only clears the flags.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPersonalArticleBindingImpl extends ItemPersonalArticleBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Sized 3 to match the slot count given to mapBindings; the entry for view 0 says the include
    // inside the root is bound from the named layout and stored at slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"item_personal_community_base_layout"}, new int[] {1}, new int[] {com.dalsalor.yiyuan.R.layout.item_personal_community_base_layout});
  }
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 all
  public long mDirtyFlags = -1L;

  public ItemPersonalArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots: 0 is the root LinearLayout, 1 the included binding and 2 the gap view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemPersonalArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.dalsalor.yiyuan.databinding.ItemPersonalCommunityBaseLayoutBinding) bindings[1]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Marks the included binding as contained in this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.includeCommunityLayout);
    this.gap.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The child is invalidated too; otherwise a full refresh of the item would leave the included
    // layout's values stale.
    includeCommunityLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding is pending if either its own flags or the included binding has work left.
    return includeCommunityLayout.hasPendingBindings();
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
    // The child's bindings run in the same pass, right after this binding's flags are cleared.
    executeBindingsOn(includeCommunityLayout);
  }
}
