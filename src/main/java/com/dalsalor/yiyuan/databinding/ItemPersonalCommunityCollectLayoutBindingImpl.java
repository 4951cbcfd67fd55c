/*
 * Binds the collected-post row: a LinearLayout root that wraps the shared community post binding
 * and a separator view found by id. The row has no variables or expressions of its own.
 * Construction links the post binding as a child and invalidates both, and each later pass clears
 * the local flags and runs the child's pass. Lifecycle owner, invalidation and pending checks are
 * passed on to the child.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPersonalCommunityCollectLayoutBindingImpl extends ItemPersonalCommunityCollectLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included post layout, and slot 2 the separator view found
        // by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_personal_community_base_layout"},
            new int[] {1},
            new int[] {com.dalsalor.yiyuan.R.layout.item_personal_community_base_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365767, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemPersonalCommunityCollectLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemPersonalCommunityCollectLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the post binding, which onFieldChange sees as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.dalsalor.yiyuan.databinding.ItemPersonalCommunityBaseLayoutBinding) bindings[1]
            , (android.view.View) bindings[2]
            );
        setContainedBinding(this.includeCollectCommunity);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces all earlier bits and marks this binding dirty; the child is
                // invalidated next so its own views redraw too.
                mDirtyFlags = 0x2L;
        }
        includeCollectCommunity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this object or the post binding has any, so an article
        // set only on the child still returns true.
        if (includeCollectCommunity.hasPendingBindings()) {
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
        // Passed on so anything observed inside the post binding follows the same owner.
        includeCollectCommunity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseLayout((com.dalsalor.yiyuan.databinding.ItemPersonalCommunityBaseLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBaseLayout(com.dalsalor.yiyuan.databinding.ItemPersonalCommunityBaseLayoutBinding BaseLayout, int fieldId) {
        // Field id 0 sets 0x1 and returns true, which asks for a rebind; any other id changes
        // nothing.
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
        // There are no expressions here; a pass clears the flags and rebinds the base layout, so
        // its article must be set on includeCollectCommunity directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeCollectCommunity);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeCollectCommunity
        flag 1 (0x2L): null
    flag mapping end*/
}
