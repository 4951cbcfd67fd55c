/*
 * Concrete binding that turns the bound page into visibility. A positive total count passes true
 * to ViewBindingAdapter2.setVisible for the refresh layout and list and false for the empty view,
 * and any other count does the opposite. setPage or invalidateAll set a dirty bit and request a
 * rebind. executeBindings then takes and clears the flags under the lock before applying
 * visibility. No id table is used, so mapBindings locates all four views from the layout itself.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common.view.EmptyView;
import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.message.MessageBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ActivityMessageBindingImpl extends ActivityMessageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bit 0 (0x1) marks a page change and bit 1 (0x2) marks a full invalidate. The value -1 sets
   * both, so the first pass always runs.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The array order differs from the parameter order: slot 3 is the empty view, slot 1 the
    // refresh layout and slot 2 the list.
    super(bindingComponent, root, 0, (EmptyView) bindings[3], (SwipeRefreshLayout) bindings[1], (SwipeRecyclerView) bindings[2]);
    this.emptyView.setTag(null);
    this.refreshLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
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
    boolean variableSet = true;
      // Only id 217 is accepted. Any other id returns false and leaves the page untouched.
      if (217 == variableId) {
          setPage((MessageBean.Data.Page) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable MessageBean.Data.Page page) {
    this.page = page;
    synchronized(this) {
        // OR-ing keeps any pending invalidate bit set, so a full rebind is not lost when a page
        // change follows it.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(217);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        MessageBean.Data.Page page = this.page;
        int pageTotalCount = 0;
        boolean pageIsNotEmpty = false;
        boolean pageIsEmpty = false;

        // Mask 0x3 covers both bits, so either a new page or invalidateAll recomputes visibility.
        // Example: a page with totalCount 5 gives pageIsNotEmpty true and pageIsEmpty false. A
        // null page leaves the count at 0, which gives the reverse.
        if ((dirtyFlags & 0x3L) != 0) {
                if (page != null) {
                    // read page.totalCount
                    pageTotalCount = page.getTotalCount();
                }

                // read page.totalCount > 0
                pageIsNotEmpty = pageTotalCount > 0;
                // read page.totalCount <= 0
                pageIsEmpty = pageTotalCount <= 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter2.setVisible(this.emptyView, pageIsEmpty);
            ViewBindingAdapter2.setVisible(this.refreshLayout, pageIsNotEmpty);
            ViewBindingAdapter2.setVisible(this.recyclerView, pageIsNotEmpty);
        }
  }
  /* flag mapping
      flag 0 (0x1L): page
      flag 1 (0x2L): null
      flag mapping end*/
}
