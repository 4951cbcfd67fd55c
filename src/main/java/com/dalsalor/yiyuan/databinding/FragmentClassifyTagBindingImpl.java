/*
 * Fills the tag-classification binding's view fields from the inflated tree and supplies the
 * dirty-flag bookkeeping that the base class drives. The constructor maps the root plus four
 * id-keyed views into a five-slot array and hands them to the superclass. It then marks the
 * binding dirty and requests a rebind. Because there are no variables or observable fields,
 * executeBindings only clears the flags.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.sdk.R;

public class FragmentClassifyTagBindingImpl extends FragmentClassifyTagBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids and values are slots in the array that mapBindings returns. Slot 0 is kept
    // for the root, so the four ids take slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364237, 1);
    sViewsWithIds.put(2131362721, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
    sViewsWithIds.put(2131365787, 4);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public FragmentClassifyTagBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 5 must be one more than the largest slot value in the table, or the lookup for
    // slot 4 falls outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public FragmentClassifyTagBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices follow the table above, not the parameter order. For example, frameLayout is slot 2
    // and rvClassifyTag slot 1, so changing either side casts the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (com.dalsalor.yiyuan.custom.gameinfo.HorizontalScrollRecyclerView) bindings[1]
        , (com.dalsalor.yiyuan.custom.LoadingView) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the flag rather than ORing it, so hasPendingBindings reports true until the next
        // executeBindings clears it.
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
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
