/*
 * selectedFlag drives whether confirmButton or cancelButton shows as selected. Two dirty bits are
 * tracked: 0x1 for a flag change and 0x2 for a full invalidate. setSelectedFlag sets the first and
 * invalidateAll the second, and either one makes executeBindings push the flag and its negation to
 * the two buttons through ViewBindingAdapter2.setViewSelected.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopStatusSelectOptionBindingImpl extends PopStatusSelectOptionBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 selectedFlag, 0x2 all
  public long mDirtyFlags = -1L;

  public PopStatusSelectOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root LinearLayout and slots 1 to 4 are confirmButton, cancelButton, rv and
    // selected, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public PopStatusSelectOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.view.View) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.confirmButton.setTag(null);
    this.cancelButton.setTag(null);
    this.rv.setTag(null);
    this.selected.setTag(null);
    setRootTag(root);
    // Sets the all bit, so the first pass applies the default false flag: confirm gets false and
    // cancel gets true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, dropping a pending 0x1; 0x2 alone still passes the 0x3 mask in
      // executeBindings, so the buttons update anyway.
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
    // Returns false for every id, so the flag changes only through setSelectedFlag.
    return false;
  }

  @Override
  public void setSelectedFlag(@Nullable boolean SelectedFlag) {
    this.selectedFlag = SelectedFlag;
    synchronized(this) {
      // Only the flag bit is set; executeBindings tests both bits together, so this is enough to
      // update the buttons.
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
      // The flags are read and cleared under the lock, so a setter running after this point leaves
      // its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean selectedFlag = this.selectedFlag;
    boolean notSelectedFlag = false;

    // the option in force shows selected: confirm for the status list, cancel for all members
    if ((dirtyFlags & 0x3L) != 0) {
        // Example: a selectedFlag of true gives a notSelectedFlag of false, so confirm is selected
        // and cancel is not; with false, the roles swap.
        notSelectedFlag = !selectedFlag;
    }
    // Same mask as above: when no bit is set, the buttons are left untouched and the default false
    // of notSelectedFlag is never applied.
    if ((dirtyFlags & 0x3L) != 0) {
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewSelected(this.confirmButton, selectedFlag);
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewSelected(this.cancelButton, notSelectedFlag);
    }
  }
}
