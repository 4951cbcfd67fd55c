/*
 * Shows an OrderType's description in a single tag TextView. setOrderType or setVariable stores
 * the value and sets dirty bit 0x1, and executeBindings reads getDesc and sets it as tagView's
 * text. The constructor maps two binding slots, root and tagView, and clears their tags. It then
 * calls invalidateAll, so the first pass runs with the refresh bit set. Dirty bits are read and
 * cleared under the instance lock.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGameTagBindingImpl extends ItemGameTagBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemGameTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 the root LinearLayout, 1 the TextView passed to the superclass as tagView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemGameTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 217 is handled. setVariable returns false for any other id, which tells
        // the caller the id does not belong to this binding.
        if (217 == variableId) {
            setOrderType((com.dalsalor.yiyuan.bean.details.OrderType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderType(@Nullable com.dalsalor.yiyuan.bean.details.OrderType OrderType) {
        this.orderType = OrderType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the change for the same id, then schedules a rebind. The views update on the next
        // executeBindings, not here.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.OrderType orderType = this.orderType;
        java.lang.String orderTypeDesc = null;

        // Example: a fresh binding after setOrderType has flags 0x2|0x1 = 0x3, so getDesc is read.
        // A null orderType leaves the text null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (orderType != null) {
                    // read orderType.desc
                    orderTypeDesc = orderType.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, orderTypeDesc);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderType
        flag 1 (0x2L): null
    flag mapping end*/
}
