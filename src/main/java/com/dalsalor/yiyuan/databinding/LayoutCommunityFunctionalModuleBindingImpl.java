/*
 * Binds a layout that declares no data variables. mapBindings collects the root, the ten id-mapped
 * views and one tagged view into an array, and the second constructor casts each slot into the
 * base class fields. The only state is mDirtyFlags, which is read and written under
 * synchronized(this). The constructor ends with invalidateAll, which sets the flag and calls
 * requestRebind; executeBindings then only clears it, since there are no expressions to evaluate.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutCommunityFunctionalModuleBindingImpl extends LayoutCommunityFunctionalModuleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view resource id to its slot in the bindings array, and slot 0 is kept
        // for the root. For example, the id on this line fills bindings[1], which the second
        // constructor passes as the ninth view argument.
        sViewsWithIds.put(2131365346, 1);
        sViewsWithIds.put(2131363541, 2);
        sViewsWithIds.put(2131363169, 3);
        sViewsWithIds.put(2131365168, 4);
        sViewsWithIds.put(2131363592, 5);
        sViewsWithIds.put(2131363241, 6);
        sViewsWithIds.put(2131365347, 7);
        sViewsWithIds.put(2131363493, 8);
        sViewsWithIds.put(2131363117, 9);
        sViewsWithIds.put(2131365061, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutCommunityFunctionalModuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 is the root slot, the ten mapped views and the tagged slot 11. It must
        // grow if an id is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LayoutCommunityFunctionalModuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order, so reordering
        // either side assigns the wrong views or throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCollect.setTag(null);
        // Stores this binding as the root's tag, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. The all-ones initial value and this 1 are both nonzero, so
                // hasPendingBindings stays true until executeBindings runs.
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
}
