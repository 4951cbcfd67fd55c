/*
 * Maps the layout's views into slots and copies a bean's card name into one text view whenever the
 * bean is dirty. setBean sets a flag bit and schedules a rebind; executeBindings later takes and
 * clears mDirtyFlags under the object lock and writes only when the bean bit or the
 * full-invalidate bit is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.bean.moneycard.MoneyCardPurchaseBean;

public class ItemMoneyCardPurchasePriceBindingImpl extends ItemMoneyCardPurchasePriceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 2 to 8; slot 0 is the root and slot 1 is cardContent, which are
        // located through their tags instead of this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364471, 2);
        sViewsWithIds.put(2131365598, 3);
        sViewsWithIds.put(2131365276, 4);
        sViewsWithIds.put(2131365277, 5);
        sViewsWithIds.put(2131364964, 6);
        sViewsWithIds.put(2131364963, 7);
        sViewsWithIds.put(2131365047, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemMoneyCardPurchasePriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemMoneyCardPurchasePriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent constructor's parameter order, not numeric order: bindings[2]
        // becomes the Space and bindings[1] becomes cardContent.
        super(bindingComponent, root, 0
            , (Space) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        this.cardContent.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending bean bit is absorbed; 0x2 alone still
                // passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only variable ID 217 is handled and routed to setBean; any other ID returns false to
        // signal it was ignored.
        if (217 == variableId) {
            setBean((MoneyCardPurchaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable MoneyCardPurchaseBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean dirty; the lock keeps this update from racing with
            // executeBindings taking and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a setBean arriving
            // mid-bind sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanCardName = null;
        MoneyCardPurchaseBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves beanCardName null, so the text view gets null text rather
                // than being skipped.
                if (bean != null) {
                    // read bean.cardName
                    beanCardName = bean.getCardName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.cardContent, beanCardName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
