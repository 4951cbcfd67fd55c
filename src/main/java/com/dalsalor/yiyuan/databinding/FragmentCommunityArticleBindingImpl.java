/*
 * Populates the article binding's view fields from a twelve-slot array that mapBindings builds
 * from the inflated tree, then starts the base class's rebind cycle. The constructor runs in this
 * order: map the views, pass them to the superclass, clear the root's tag, set the root tag, and
 * invalidate so that a first binding pass is scheduled. There are no variables or observable
 * fields, so the remaining overrides only move the single dirty flag between set and cleared.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.R;

public class FragmentCommunityArticleBindingImpl extends FragmentCommunityArticleBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root FrameLayout; the ids fill slots 1 to 11.
    sViewsWithIds = new SparseIntArray();
    // Each value is the slot the constructor reads for that view. For example, the id put at slot
    // 5 supplies the EmptyLoginView, and the one at slot 1 supplies the horizontal-scroll layout.
    sViewsWithIds.put(R.id.frameContainer2, 1);
    sViewsWithIds.put(R.id.refreshLayout_090a, 2);
    sViewsWithIds.put(R.id.backgroundView, 3);
    sViewsWithIds.put(R.id.rv, 4);
    sViewsWithIds.put(R.id.contentLayout_02cd, 5);
    sViewsWithIds.put(R.id.imageView_04ce, 6);
    sViewsWithIds.put(R.id.refresh, 7);
    sViewsWithIds.put(R.id.empty, 8);
    sViewsWithIds.put(R.id.titleText, 9);
    sViewsWithIds.put(R.id.layoutTop, 10);
    sViewsWithIds.put(R.id.ivArticlePublish, 11);
  }

  // views
  @NonNull
  public final FrameLayout mboundView0;

  public FragmentCommunityArticleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: the root plus eleven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public FragmentCommunityArticleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view class found at its slot. A layout change that puts another
    // view type under one of these ids fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (com.dalsalor.common.view.EmptyLoginView) bindings[5]
        , (com.dalsalor.common.view.CatHorScrollConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.view.View) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
        , (com.dalsalor.common.view.EmptyView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.ImageView) bindings[11]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root view's tag once the root has been taken from slot 0.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound here, so a pass only resets the flags. hasPendingBindings then returns
      // false until invalidateAll sets bit 0x1 again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
