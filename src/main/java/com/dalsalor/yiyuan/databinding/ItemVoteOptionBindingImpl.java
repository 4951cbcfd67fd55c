/*
 * Concrete binding for a vote option row: it locates the root LinearLayout, the icon and the
 * option EditText, and binds no data. sViewsWithIds puts the two child views at slots 1 and 2 of
 * the binding array by view id, and slot 0 is the root. The dirty flag only tracks the one pending
 * pass: the constructor's invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemVoteOptionBindingImpl extends ItemVoteOptionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Keys are view ids and values are array slots; slot 1 becomes the icon and slot 2 the
    // EditText in the constructor below.
    sViewsWithIds.put(2131362097, 1);
    sViewsWithIds.put(2131362536, 2);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ItemVoteOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Three slots hold the root plus the two id-mapped views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemVoteOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The icon and the EditText go to the abstract parent's final fields, and the root stays in
      // this subclass.
      super(bindingComponent, root, 0, (ImageView) bindings[1], (EditText) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Removes the tag that was used to find the root during mapping.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit marks the pending pass, since there are no variables to track.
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
    // This layout has no variables; every id is reported as set.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag completes the pass, because no view takes bound data.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
