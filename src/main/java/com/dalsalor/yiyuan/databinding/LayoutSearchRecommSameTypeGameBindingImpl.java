/*
 * Concrete binding for the search recommendation layout. The constructor resolves views from a
 * seven-slot bindings array, adopts the two included layouts as child bindings and calls
 * invalidateAll. Setters and child-field changes set bits in mDirtyFlags under the object lock.
 * executeBindings later snapshots those bits and updates only the views whose inputs changed.
 * Child bindings are always executed at the end of each pass, and lifecycle owners and
 * pending-binding checks are forwarded to both children.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class LayoutSearchRecommSameTypeGameBindingImpl extends LayoutSearchRecommSameTypeGameBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 root scroll view, 1 inner linear layout, 2 recommendLayout, 3 recyclerView, 4
    // and 5 the included layouts placed under slot 1, and 6 the title.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
            new String[] {"layout_search_hot_same_body", "layout_no_more_search_bottom"},
            new int[] {4, 5},
            new int[] {2131559325, 2131559307});
    sViewsWithIds = new android.util.SparseIntArray();
    // The only view located by resource id rather than by tag, stored in slot 6 and passed to the
    // base class as titleText.
    sViewsWithIds.put(2131365226, 6);
  }
  // views
  @NonNull
  public final androidx.core.widget.NestedScrollView mboundView0;
  @NonNull
  public final android.widget.LinearLayout mboundView1;
  // dirty flags
  public long mDirtyFlags = -1L;

  public LayoutSearchRecommSameTypeGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public LayoutSearchRecommSameTypeGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 2: field 0 is noMoreBottom and field 1 is hotSameBody, matching the
      // cases in onFieldChange.
      super(bindingComponent, root, 2
      , (com.dalsalor.yiyuan.databinding.LayoutSearchHotSameBodyBinding) bindings[4]
      , (com.dalsalor.yiyuan.databinding.LayoutNoMoreSearchBottomBinding) bindings[5]
      , (android.widget.LinearLayout) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (android.widget.TextView) bindings[6]
      );
    // Makes the included layouts children of this binding, so their changes are reported back
    // through onFieldChange.
    setContainedBinding(this.hotSameBody);
    setContainedBinding(this.noMoreBottom);
    // Clears the layout tags the binding framework used to find these views, so they are not
    // matched again.
    this.recommendLayout.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is included in both masks tested in executeBindings (0x2c and 0x30), so the next
        // pass updates every view regardless of which setters were called.
        mDirtyFlags = 0x20L;
    }
    hotSameBody.invalidateAll();
    noMoreBottom.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own dirty bits are checked first; the children are only asked when this binding has
        // nothing pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (hotSameBody.hasPendingBindings()) {
        return true;
    }
    if (noMoreBottom.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // IDs 60, 74 and 170 match the ones each setter passes to notifyPropertyChanged. Casting to
    // boolean unboxes, so a null value throws NullPointerException, and an unknown id returns
    // false.
    if (60 == variableId) {
      setSelected((boolean) variable);
    }
    else if (74 == variableId) {
      setLoadingMore((boolean) variable);
    }
    else if (170 == variableId) {
      setRefreshing((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelected(boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
        // Bit 0x4 falls inside mask 0x2c, so only the recyclerView enabled state is recomputed.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }
  @Override
  public void setLoadingMore(boolean IsLoadingMore) {
    this.mIsLoadingMore = IsLoadingMore;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }
  @Override
  public void setRefreshing(boolean IsRefreshing) {
    this.mIsRefreshing = IsRefreshing;
    synchronized(this) {
        // Bit 0x10 falls inside mask 0x30, so only recommendLayout is updated.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(170);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    hotSameBody.setLifecycleOwner(lifecycleOwner);
    noMoreBottom.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNoMoreBottom((com.dalsalor.yiyuan.databinding.LayoutNoMoreSearchBottomBinding) object, fieldId);
      case 1 :
        return onChangeHotSameBody((com.dalsalor.yiyuan.databinding.LayoutSearchHotSameBodyBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeNoMoreBottom(com.dalsalor.yiyuan.databinding.LayoutNoMoreSearchBottomBinding NoMoreBottom, int fieldId) {
    // Only field id 0 counts as a change. Returning true tells the binding framework to schedule a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeHotSameBody(com.dalsalor.yiyuan.databinding.LayoutSearchHotSameBodyBinding HotSameBody, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copy and reset under the lock: setters that run during this pass set fresh bits that are
    // kept for the next pass and are not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isLoadingMore = mIsLoadingMore;
    boolean isSelected = mIsSelected;
    boolean isRefreshing = mIsRefreshing;
    boolean notIsSelected = false;
    boolean isLoadingMoreOrNotIsSelected = false;

      // 0x2c is invalidate, loadingMore or selected. Choosing 0x80 or 0x40 records whether
      // isSelected must be read: with loadingMore true the result is already known.
      if ((dirtyFlags & 0x2cL) != 0) {
          if(isLoadingMore) {
                  dirtyFlags |= 0x80L;
          }
          else {
                  dirtyFlags |= 0x40L;
          }
      }
    if ((dirtyFlags & 0x40L) != 0) {
        notIsSelected = !isSelected;
    }

    if ((dirtyFlags & 0x2cL) != 0) {
        // true while loading more, otherwise the opposite of isSelected
        isLoadingMoreOrNotIsSelected = ((isLoadingMore) ? (true) : (notIsSelected));
    }
    if ((dirtyFlags & 0x30L) != 0) {
        // recommendLayout is enabled exactly while refreshing; this runs on a refresh change or a
        // full invalidate.
        com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewEnabled(this.recommendLayout, isRefreshing);
    }
    if ((dirtyFlags & 0x2cL) != 0) {
        com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewEnabled(this.recyclerView, isLoadingMoreOrNotIsSelected);
    }
    // Children are executed on every pass, even when none of this binding's own bits were set.
    executeBindingsOn(hotSameBody);
    executeBindingsOn(noMoreBottom);
  }
}
