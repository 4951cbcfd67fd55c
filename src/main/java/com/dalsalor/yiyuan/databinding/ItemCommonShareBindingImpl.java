/*
 * Maps the three views of a layout and keeps the usual rebind bookkeeping, but holds no variables.
 * invalidateAll raises the single bit 0x1 and requests a rebind, and executeBindings only clears
 * mDirtyFlags. The views therefore keep whatever content the layout or callers give them.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;

public class ItemCommonShareBindingImpl extends ItemCommonShareBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views are looked up by ID here: mapBindings places the view with the first ID at index 1
        // and the one with the second ID at index 2, while index 0 is the root.
        sViewsWithIds.put(2131363151, 1);
        sViewsWithIds.put(2131363187, 2);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public ItemCommonShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: the root container plus the two views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemCommonShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RoundImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Only the container's tag is cleared before setRootTag marks the root with this binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0x1 only marks a pending pass, which executeBindings then
                // clears.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all that is needed, because hasPendingBindings reports only
        // whether mDirtyFlags is non-zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
