/*
 * Implements the section header binding. setTitle stores the title, sets dirty bit 0x1 under the
 * lock, notifies listeners and requests a rebind. executeBindings then takes the flags and writes
 * the title's string form into tvTitle. The constructor maps a seven-slot array of the root and
 * six children, clears their tags, tags the root and invalidates so a first pass happens. Only
 * tvTitle is bound here; the list, more group, arrow and tip text are left for callers to drive.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDiscoverHeadItemBindingImpl extends LayoutDiscoverHeadItemBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // pending rebind flags: 0x1 title, 0x2 all
  public long mDirtyFlags = -1L;

  public LayoutDiscoverHeadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has seven slots: index 0 is the root LinearLayout, and 1 to 6 follow the casts
    // below in constructor-parameter order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public LayoutDiscoverHeadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dalsalor.yiyuan.custom.recycleview.RightSlipRecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvGames.setTag(null);
    this.tvTitle.setTag(null);
    this.llMore.setTag(null);
    this.llMoreContent.setTag(null);
    this.ivArrow.setTag(null);
    this.tvMoreTip.setTag(null);
    setRootTag(root);
    // Makes the first pass write tvTitle even if setTitle is never called, leaving it with null
    // text.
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
    // Any other id returns false; the Object cast cannot fail, so every value is accepted for this
    // id.
    if (198 == variableId) {
      setTitle((java.lang.Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable java.lang.Object Title) {
    this.title = Title;
    // Shares its lock with executeBindings, so a bit set while views are updating is kept for the
    // next pass.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(198);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields registered, there is never a field change to handle.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Object title = this.title;
    java.lang.String titleString = null;

    // Mask 0x3 covers title (0x1) and all (0x2). For example, with title set to the Integer 5 and
    // flags 0x1, 0x1 & 0x3 = 1, so titleString becomes "5".
    if ((dirtyFlags & 0x3L) != 0) {
        // read String.valueOf(title); a null title leaves the text empty
        titleString = title == null ? null : java.lang.String.valueOf(title);
    }
    // Uses the same mask as the conversion, so the text is written only in a pass that just
    // computed titleString.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleString);
    }
  }
}
