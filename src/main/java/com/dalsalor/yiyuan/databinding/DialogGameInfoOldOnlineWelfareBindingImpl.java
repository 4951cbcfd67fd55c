/*
 * Concrete binding for the layout above. The constructor maps the inflated tree into slots, keeps
 * the two container views and registers the included title binding as its child. The layout
 * declares no variables, so the binding work is only tracking dirty state and passing rebinds down
 * to the include. mDirtyFlags is the shared state, read and written under a lock on this.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogGameInfoOldOnlineWelfareBindingImpl extends DialogGameInfoOldOnlineWelfareBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 0 and 1 hold the two container views, the include inside slot 1 is stored at slot 2,
    // and views found by id fill slots 3 and 4.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
            new String[] {"item_title_dialog_bottom"},
            new int[] {2},
            new int[] {2131559155});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131364740, 3);
    sViewsWithIds.put(2131364293, 4);
  }
  /**
   * Bit 0x1 marks a change in the included binding and 0x2 a full invalidation; -1 sets every bit
   * until the constructor's invalidateAll narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.RelativeLayout mboundView1;

  public DialogGameInfoOldOnlineWelfareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DialogGameInfoOldOnlineWelfareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.dalsalor.yiyuan.databinding.ItemTitleDialogBottomBinding) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Makes this binding the include's container, so the include's rebind requests go through this
    // binding.
    setContainedBinding(this.bottomTitleBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    bottomTitleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (bottomTitleBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    bottomTitleBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeBottomTitleBinding((com.dalsalor.yiyuan.databinding.ItemTitleDialogBottomBinding) object, fieldId);
    }
    return false;
  }
  /**
   * A change reported for all properties of the include sets bit 0x1 and returns true, which makes
   * the base class schedule a rebind; any other field id returns false.
   */
  public final boolean onChangeBottomTitleBinding(ItemTitleDialogBottomBinding BottomTitleBinding, int fieldId) {
    // 0 is the id for "all properties" (BR._all)
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared without being read because this layout binds no expressions; only the
      // include is updated.
      mDirtyFlags = 0;
    }
    executeBindingsOn(bottomTitleBinding);
  }
}
