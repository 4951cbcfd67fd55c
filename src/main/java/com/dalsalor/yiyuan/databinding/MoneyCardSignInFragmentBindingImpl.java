/*
 * Concrete binding for the sign-in layout. A static table gives each id-bearing view a slot,
 * mapBindings fills a 16-slot array from the root, and the constructor casts the slots into the
 * parent's view fields. The layout binds no data. The dirty flag therefore only records that a
 * rebind was requested, and executeBindings just clears it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yaoyue.release.boxlibrary.R;

public class MoneyCardSignInFragmentBindingImpl extends MoneyCardSignInFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slot 0 is kept for the root scroll view and slots 1 to 15 come from these ids; each slot
        // number must agree with the cast position used in the constructor below, or views land in
        // the wrong fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(2131365505, 2);
        sViewsWithIds.put(2131364326, 3);
        sViewsWithIds.put(2131364932, 4);
        sViewsWithIds.put(2131363052, 5);
        sViewsWithIds.put(2131364931, 6);
        sViewsWithIds.put(2131365410, 7);
        sViewsWithIds.put(2131365608, 8);
        sViewsWithIds.put(2131363054, 9);
        sViewsWithIds.put(2131364934, 10);
        sViewsWithIds.put(2131363077, 11);
        sViewsWithIds.put(2131364978, 12);
        sViewsWithIds.put(2131365044, 13);
        sViewsWithIds.put(2131365045, 14);
        sViewsWithIds.put(2131364221, 15);
    }
    // views
    @NonNull
    public final com.dalsalor.common.view.ObservableScrollView mboundView0;

    public MoneyCardSignInFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root at slot 0 plus the fifteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public MoneyCardSignInFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 0 is the number of observable fields watched. The casts follow the parent
        // constructor's parameter order, so slot 1, the view with id tv_title, becomes
        // tvSignStatus.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (com.dalsalor.common.view.ObservableScrollView) bindings[0];
        // Clears the root's tag now that mapBindings has read it and the array is built.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so the library can later find the
        // binding from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0, the whole-binding flag in the mapping below; requestRebind
                // then schedules executeBindings.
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
        // Stores nothing and returns true whatever the variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only marks the binding clean, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
