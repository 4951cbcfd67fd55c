/*
 * Binds a tab layout that declares no data variables. Two platform ids and one app id are mapped
 * to array slots, and the views are cast into the base class. A dirty flag guarded by
 * synchronized(this) is the only state: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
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

public class LayoutCustomTabBindingImpl extends LayoutCustomTabBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the array size of 4 in the first constructor covers these three
        // views plus the root. Adding a new id needs a larger size.
        sViewsWithIds.put(android.R.id.icon, 1);
        sViewsWithIds.put(android.R.id.text1, 2);
        sViewsWithIds.put(2131364607, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public LayoutCustomTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutCustomTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes iconView, firstText and secondText in that order. So slot 3
        // (the app id) becomes firstText and slot 2 (text1) becomes secondText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value.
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
