/*
 * Concrete binding for the personal files layout. It locates its eleven views, clears their
 * binding tags and tracks one variable with a dirty-bit word. setPersonalFiles stores the result,
 * marks bit 0x1 and schedules a rebind, while construction and invalidateAll set bit 0x2 instead.
 * executeBindings takes and clears the bits under the object lock.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPersonalFilesBindingImpl extends FragmentPersonalFilesBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because every view in slots 0 through 10 is located by its binding tag, not by id.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final com.dalsalor.common.view.ObservableScrollView mboundView0;
  // pending rebind flags: 0x1 personalFiles, 0x2 all
  public long mDirtyFlags = -1L;

  public FragmentPersonalFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the size of the bindings array: slot 0 for the root and one slot for each view the
    // base class holds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public FragmentPersonalFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        );
    // The root sits in slot 0 and is held here, not by the base class.
    this.mboundView0 = (com.dalsalor.common.view.ObservableScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.playGamesSection.setTag(null);
    this.layoutFirst.setTag(null);
    this.recyclerFirst.setTag(null);
    this.layoutSecond.setTag(null);
    this.titleText.setTag(null);
    this.imageFirst.setTag(null);
    this.recyclerThird.setTag(null);
    this.layoutThird.setTag(null);
    this.subtitleText.setTag(null);
    this.recyclerSecond.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings covers, so a
      // full pass loses nothing.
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
    // Only id 129 belongs to this layout; any other id returns false so the caller can tell.
    if (129 == variableId) {
      setPersonalFiles((com.dalsalor.yiyuan.bean.personal.PersonalFilesResult) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPersonalFiles(@Nullable com.dalsalor.yiyuan.bean.personal.PersonalFilesResult personalFiles) {
    this.mPersonalFiles = personalFiles;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(129);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the binding was built with zero observable local fields.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the lock, so a setter called during the pass marks bits for the
    // next pass instead of having them wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalsalor.yiyuan.bean.personal.PersonalFilesResult personalFiles = mPersonalFiles;
    if ((dirtyFlags & 0x3L) != 0 && personalFiles != null) {
    }
  }
}
