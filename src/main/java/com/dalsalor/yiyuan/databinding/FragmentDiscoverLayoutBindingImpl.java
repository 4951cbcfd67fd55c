/*
 * Concrete binding for the discover layout with three slots: the refresh layout root in slot 0,
 * the list in slot 1 and the empty view in slot 2. It has no included layouts and no observed
 * fields, so field changes are ignored and executeBindings only clears the dirty flags.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDiscoverLayoutBindingImpl extends FragmentDiscoverLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no layouts are included.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.recyclerView, 1);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.empty_view, 2);
    }

    public FragmentDiscoverLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentDiscoverLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.dalsalor.common.view.EmptyView) bindings[2]
            , (com.dalsalor.yiyuan.custom.LoadRecyclerView) bindings[1]
            );
        // Clears the root's layout tag once mapBindings has used it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Field initializers run right after the super call, so the all-ones initializer of
        // mDirtyFlags runs first and this call then leaves the flags at 0x1.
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
            // There are no expressions to apply; clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }

    // bit 0x1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
