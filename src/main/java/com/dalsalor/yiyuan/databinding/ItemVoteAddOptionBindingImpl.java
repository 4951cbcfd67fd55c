/*
 * Concrete binding for the add-option row: it locates the root LinearLayout, the icon and the text
 * view, and binds no data to them. sViewsWithIds maps two view ids to slots 1 and 2 of the binding
 * array so mapBindings can find them by id, while slot 0 holds the root. With no variables and no
 * observed fields, the dirty flag only records that a first pass is pending. invalidateAll sets
 * it, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yaoyue.release.boxlibrary.R;

public class ItemVoteAddOptionBindingImpl extends ItemVoteAddOptionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Keys are view ids and values are slots in the bindings array; the icon goes to slot 1 and
    // the tv_add view to slot 2.
    sViewsWithIds.put(2131363011, 1);
    sViewsWithIds.put(R.id.tv_add, 2);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ItemVoteAddOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // A size of three covers the root at slot 0 plus the two id-mapped views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemVoteAddOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The icon and text view are handed to the abstract parent, while the root layout is kept
      // only in this subclass.
      super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there is nothing to bind except the one pending pass.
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
      // Zeroing the flag is the whole pass, so hasPendingBindings returns false afterwards until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
