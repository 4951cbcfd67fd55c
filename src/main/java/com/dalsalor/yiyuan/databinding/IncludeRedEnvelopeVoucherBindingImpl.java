/*
 * Concrete binding for the voucher layout that finds its views once and never writes to them
 * afterwards. The first constructor collects the views into an array through mapBindings, and the
 * second passes them to the base class. After that, mDirtyFlags only records whether a rebind is
 * pending, and executeBindings just clears it.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.R;

public class IncludeRedEnvelopeVoucherBindingImpl extends IncludeRedEnvelopeVoucherBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots in the array that mapBindings fills, for views that are found by id
    // rather than by binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.desc_text, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.primary_text, 3);
  }

  /**
   * Starts at -1 so the binding counts as pending before the constructor's invalidateAll narrows
   * it to bit 0x1.
   */
  public long mDirtyFlags = -1L;

  public IncludeRedEnvelopeVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root, the three ids mapped above and the two tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public IncludeRedEnvelopeVoucherBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the tags that mapBindings used to locate these views.
    this.rootLayout.setTag(null);
    this.valueText.setTag(null);
    this.recordButton.setTag(null);

    // Links the binding to its root view, then schedules the first binding pass.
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

  /**
   * Reports every variable id as accepted and stores nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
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
