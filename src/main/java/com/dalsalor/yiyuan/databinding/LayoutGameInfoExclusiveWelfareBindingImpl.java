/*
 * Concrete binding for the welfare section: it maps the root and three child views into the
 * parent's fields and keeps tvMore's visibility in step with mShowMore. A change arrives through
 * setShowMore, or through setVariable with BR.showMore. Either way dirty bit 0x1 is set and a
 * rebind is requested. executeBindings later reads and clears the flags under the lock and, if bit
 * 0x1 or the all bit 0x2 is set, applies the flag with ViewBindingAdapter2.setVisible.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutGameInfoExclusiveWelfareBindingImpl extends LayoutGameInfoExclusiveWelfareBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.dalsalor.yiyuan.R.id.welfare_container, 1);
    sViewsWithIds.put(com.dalsalor.yiyuan.R.id.rv_welfare, 2);
    // The slot numbers must match the constructor's casts: 1 is welfare_container, 2 is
    // rv_welfare, 3 is tv_more, and slot 0 is the root.
    sViewsWithIds.put(com.dalsalor.yiyuan.R.id.tv_more, 3);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 showMore, 0x2 all
  public long mDirtyFlags = -1L;

  public LayoutGameInfoExclusiveWelfareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public LayoutGameInfoExclusiveWelfareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Slot 0 is also passed to super as llOwnerWelfareRoot, so that field and mboundView0 refer to
    // the same view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    if (com.dalsalor.yiyuan.BR.showMore == variableId) {
      // Casts and unboxes the value: null throws NullPointerException, and a non-Boolean throws
      // ClassCastException.
      setShowMore((Boolean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setShowMore(boolean ShowMore) {
    this.mShowMore = ShowMore;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of showMore are told at once, but tvMore itself changes only when executeBindings
    // runs.
    notifyPropertyChanged(com.dalsalor.yiyuan.BR.showMore);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reading and clearing inside the lock means a setShowMore that comes after this point sets
      // a fresh bit and triggers its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x3 covers showMore and all. After setShowMore(true) the flags are 0x1, 0x1 & 0x3 is 1, and
    // setVisible gets true. After invalidateAll the flags are 0x2, so the current value is applied
    // as well.
    if ((dirtyFlags & 0x3L) != 0) {
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.tvMore, mShowMore);
    }
  }
}
