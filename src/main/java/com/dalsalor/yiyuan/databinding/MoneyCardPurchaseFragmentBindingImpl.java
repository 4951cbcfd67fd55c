/*
 * Concrete binding for the purchase fragment layout, which declares no binding variables or
 * expressions. mapBindings fills an 11-slot array using the id table, and the constructor hands
 * the typed views to the base class. The dirty-flag cycle only records that a pass is pending;
 * executeBindings clears the flag and writes nothing to any view.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.ObservableScrollView;
import com.yaoyue.release.boxlibrary.R;

public class MoneyCardPurchaseFragmentBindingImpl extends MoneyCardPurchaseFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indices 1 through 10 are found by id; index 0 is the root, cast to ObservableScrollView
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(2131365505, 2);
        sViewsWithIds.put(2131364300, 3);
        sViewsWithIds.put(2131362259, 4);
        sViewsWithIds.put(2131364977, 5);
        sViewsWithIds.put(2131363186, 6);
        sViewsWithIds.put(2131363151, 7);
        sViewsWithIds.put(2131363758, 8);
        sViewsWithIds.put(2131363152, 9);
        sViewsWithIds.put(2131364221, 10);
    }
    @NonNull
    public final ObservableScrollView mboundView0;

    public MoneyCardPurchaseFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots hold the root at index 0 plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public MoneyCardPurchaseFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The root's tag is cleared after mapping, then replaced by setRootTag so the root points
        // back to this binding.
        this.mboundView0 = (ObservableScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the only pending state is that a pass is due;
                // hasPendingBindings reports it until executeBindings runs.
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
        // This layout has no variables, so the id and value are never stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, because there are no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
