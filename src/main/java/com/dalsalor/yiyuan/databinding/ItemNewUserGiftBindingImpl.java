/*
 * Binds a fixed item layout of twelve id-located views under a ConstraintLayout root, and stores
 * no variables and evaluates no expressions. The constructor pair maps the view tree into a
 * 13-slot array, hands the child views to the parent class and keeps the root. After that only the
 * dirty-flag word changes: invalidateAll sets it and executeBindings clears it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yaoyue.release.boxlibrary.R;

public class ItemNewUserGiftBindingImpl extends ItemNewUserGiftBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array, and slot 0 is left for the root, so
        // the ids fill slots 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_gotoLogin, 2);
        sViewsWithIds.put(R.id.tv_login, 3);
        sViewsWithIds.put(R.id.tv_cashini, 4);
        sViewsWithIds.put(R.id.tv_cashNum, 5);
        sViewsWithIds.put(R.id.tv_getBtn, 6);
        sViewsWithIds.put(R.id.tv_miniNum, 7);
        sViewsWithIds.put(R.id.tv_minim, 8);
        sViewsWithIds.put(R.id.tv_couponsNum, 9);
        sViewsWithIds.put(R.id.tv_coupons, 10);
        sViewsWithIds.put(R.id.tv_couponLable, 11);
        sViewsWithIds.put(R.id.tv_goodLable, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemNewUserGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must stay one more than the highest slot in sViewsWithIds, or the casts in
        // the next constructor index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemNewUserGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its parameter order, not in slot order, so slot 3 (tv_login)
        // comes first and slot 1 (tv_title) comes last; the 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones before this body ran; invalidateAll
        // replaces that with the single bit 0x1 and schedules a rebind.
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
        // Returns false because the parent was given zero local fields, so no observed field can
        // report a change here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a binding pass only clears the flags, and
            // hasPendingBindings then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
