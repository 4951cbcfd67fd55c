/*
 * Fills the circle binding's view fields from a thirteen-slot array and implements its one
 * bindable value, scrollEnabled. setScrollEnabled, reached directly or through setVariable, stores
 * the value, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the lock. If either bit was set, it passes the
 * stored value to ViewBindingAdapter2.setScrollEnabled for constraintLayout and view.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.CatHorScrollConstraintLayout;
import com.yaoyue.release.boxlibrary.R;

public class FragmentCommunityCircleBindingImpl extends FragmentCommunityCircleBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Only slots 3 to 12 are keyed by id. Slots 1 and 2, read below as constraintLayout and view,
    // have no entry here, and they are the two views that executeBindings updates.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364106, 3);
    sViewsWithIds.put(2131361941, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(2131362699, 6);
    sViewsWithIds.put(2131365062, 7);
    sViewsWithIds.put(2131364254, 8);
    sViewsWithIds.put(2131363548, 9);
    sViewsWithIds.put(2131365312, 10);
    sViewsWithIds.put(2131364305, 11);
    sViewsWithIds.put(com.luck.picture.lib.R.id.loading, 12);
  }

  // views
  @NonNull
  public final CatHorScrollConstraintLayout mboundView0;

  public FragmentCommunityCircleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public FragmentCommunityCircleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (com.dalsalor.yiyuan.custom.LoadingView) bindings[12]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[2]
        );
    // constraintLayout, the root and view are the array entries not drawn from the id table, and
    // all three have their tags cleared here.
    this.constraintLayout.setTag(null);
    this.mboundView0 = (com.dalsalor.common.view.CatHorScrollConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.view.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 can overwrite a pending 0x1, which loses nothing: executeBindings tests
        // both bits with one mask and reads the current mScrollEnabled.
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
    // Only the id that setScrollEnabled also passes to notifyPropertyChanged is accepted; any
    // other id returns false. Unboxing a null variable throws NullPointerException, and a
    // non-Boolean variable throws ClassCastException.
    if (155 == variableId) {
      setScrollEnabled((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setScrollEnabled(boolean ScrollEnabled) {
    this.mScrollEnabled = ScrollEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(155);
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
    boolean scrollEnabled = mScrollEnabled;
    // Mask 0x3 covers both bits. For example, after setScrollEnabled(true) the flags are 0x1 and
    // both views get true; after invalidateAll alone the flags are 0x2 and the views get the
    // stored value, which is false until it is set.
    if ((dirtyFlags & 0x3L) != 0) {
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setScrollEnabled(this.constraintLayout, scrollEnabled);
      com.dalsalor.yiyuan.base.ViewBindingAdapter2.setScrollEnabled(this.view, scrollEnabled);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): scrollEnabled
      flag 1 (0x2L): null
    flag mapping end*/
}
