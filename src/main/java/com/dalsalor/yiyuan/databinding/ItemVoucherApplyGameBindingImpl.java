/*
 * Concrete binding for the voucher apply-game row: it locates the root LinearLayout, the round
 * game icon and the action text, and binds no data. sViewsWithIds maps two view ids to slots 1 and
 * 2 of the array built by mapBindings, with the root at slot 0. The dirty flag only records a
 * pending first pass: invalidateAll sets it in the constructor, hasPendingBindings reports it, and
 * executeBindings clears it without touching a view.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;

public class ItemVoucherApplyGameBindingImpl extends ItemVoucherApplyGameBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each view id maps to an array slot; slot 1 becomes the RoundImageView and slot 2 the action
    // TextView.
    sViewsWithIds.put(2131363129, 1);
    sViewsWithIds.put(2131365076, 2);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ItemVoucherApplyGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Three slots hold the root and the two views found by id.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemVoucherApplyGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The icon and the action text go to the parent's fields, and the root layout is kept in
      // this subclass.
      super(bindingComponent, root, 0, (RoundImageView) bindings[1], (TextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the single bit marks the first pass as pending.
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
      // Clearing the flag is the entire pass, since no data is bound.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
