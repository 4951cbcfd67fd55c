/*
 * Data-binding implementation for a layout whose root LinearLayout holds one included
 * sort_item_common_layout binding and declares no variables of its own. The constructor maps two
 * view slots and passes slot 1 to the superclass as the included binding. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each handle this binding's mDirtyFlags
 * under its lock, then forward to the included binding. Bit 0x2 marks a full invalidation and bit
 * 0x1 marks a field change reported by the included binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.R;

/**
 * Has no variables of its own. All bound work is done by the included includeChoicenessLayout binding.
 */
public class FragmentChoicenessItemBindingImpl extends FragmentChoicenessItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Index 0 places the include under the view in slot 0, the root. Its tag is
        // "sort_item_common_layout" and its binding goes into slot 1 of the mapped array.
        sIncludes.setIncludes(0, 
            new String[] {"sort_item_common_layout"},
            new int[] {1},
            new int[] {R.layout.sort_item_common_layout});
        // With no id-only views to bind, mapBindings fills only the root and the include slot.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentChoicenessItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root LinearLayout and slot 1 is the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentChoicenessItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields, which matches the single localFieldId 0
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.dalsalor.yiyuan.databinding.SortItemCommonLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, once the view has been captured.
        this.mboundView0.setTag(null);
        // Links includeChoicenessLayout to this binding so that its pending work runs from here.
        setContainedBinding(this.includeChoicenessLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them, so only the full-invalidation bit is
                // left pending.
                mDirtyFlags = 0x2L;
        }
        includeChoicenessLayout.invalidateAll();
        // Schedules executeBindings instead of running it right away, so several invalidations in
        // a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here too, even when this
        // binding's own flags are 0.
        if (includeChoicenessLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed field, the included binding; other ids return false
        // and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonLayout((com.dalsalor.yiyuan.databinding.SortItemCommonLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommonLayout(com.dalsalor.yiyuan.databinding.SortItemCommonLayoutBinding CommonLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change. Any other fieldId leaves the flags
        // untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the included binding runs, so a change that
            // arrives during execution sets a fresh flag for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeChoicenessLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding follows the same lifecycle as this
        // one.
        includeChoicenessLayout.setLifecycleOwner(lifecycleOwner);
    }
}
