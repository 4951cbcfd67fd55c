/*
 * Concrete binding for the recommend-main layout, with no variables: it locates the views once,
 * hands them to the base constructor and keeps only a dirty flag. The public constructor has
 * mapBindings fill a fourteen-slot array from the inflated tree using sViewsWithIds. The second
 * constructor then casts each slot into the base class's parameter order. invalidateAll and
 * executeBindings only set and clear the flag that hasPendingBindings reports.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentRecommendMainBindingImpl extends FragmentRecommendMainBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slot 0 is the root refreshLayout, so mapped
   * slots run from 1 to 13.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131364396, 1);
    sViewsWithIds.put(2131365840, 2);
    sViewsWithIds.put(2131362280, 3);
    sViewsWithIds.put(2131362025, 4);
    sViewsWithIds.put(2131362387, 5);
    sViewsWithIds.put(2131364647, 6);
    sViewsWithIds.put(2131364644, 7);
    sViewsWithIds.put(2131363103, 8);
    sViewsWithIds.put(2131363258, 9);
    sViewsWithIds.put(com.dalsalor.yiyuan.R.id.topContainer, 10);
    sViewsWithIds.put(com.dalsalor.yiyuan.R.id.topBar, 11);
    sViewsWithIds.put(com.dalsalor.yiyuan.R.id.topBgView, 12);
    sViewsWithIds.put(com.dalsalor.yiyuan.R.id.ivSearch, 13);
  }

  /**
   * Starts at -1L, so every bit is set until the constructor's invalidateAll replaces it with
   * 0x1L; executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;

  public FragmentRecommendMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the length of the bindings array. It must be larger than the highest slot in
    // sViewsWithIds, which is 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public FragmentRecommendMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are not in parameter order: slot 4 becomes maskView and slot 0 becomes refreshLayout.
    // Slot 1 is not cast but wrapped with LayoutSecondFloorBinding.bind when present, and is
    // passed as null when mapBindings found no view for it.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.view.View) bindings[5]
        , (com.dalsalor.common.view.download.HomeDownTipView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (com.dalsalor.yiyuan.main.home.view.second_floor.PreviewRefreshLayout) bindings[0]
        , (bindings[1] != null) ? LayoutSecondFloorBinding.bind((android.view.View) bindings[1]) : null
        , (com.dalsalor.yiyuan.main.home.view.GradientTabLayoutContainer) bindings[6]
        , (com.dalsalor.yiyuan.custom.tabs.TabLayout) bindings[7]
        , (com.dalsalor.yiyuan.custom.CatchViewPage) bindings[2]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.widget.ImageView) bindings[13]
        );
    // Clears the tag that mapBindings read from the root view; setRootTag then records this
    // binding on the root so the library can find it from the view.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of the flag is synchronized on this binding, so the 64-bit long is
    // never seen half-written across threads.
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
      mDirtyFlags = 0;
    }
  }
}
