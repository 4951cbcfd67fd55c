/*
 * Connects the emoji manager layout to its one variable, editMode. setVariable or setEditMode
 * stores the value, sets dirty bit 0x1, notifies property-change callbacks and requests a rebind.
 * executeBindings then passes editMode to ViewBindingAdapter2.setVisible for the second
 * ConstraintLayout. invalidateAll uses bit 0x2 instead, and both bits lead to the same update.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yaoyue.release.boxlibrary.R;

public class ActEmojiCollectManagerBindingImpl extends ActEmojiCollectManagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds slots 2 to 8 only. Slots 0 and 1 are not listed here; they hold the root and the
     * layout driven by editMode, which are kept as mboundView0 and mboundView1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362277, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(2131365182, 5);
        sViewsWithIds.put(2131364277, 6);
        sViewsWithIds.put(2131365483, 7);
        sViewsWithIds.put(2131365007, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;

    public ActEmojiCollectManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActEmojiCollectManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        // Both unnamed layouts lose their tags once found; executeBindings updates mboundView1.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, separate from the editMode bit 0x1.
                // executeBindings tests the mask 0x3, so either bit triggers the visibility
                // update.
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
        // 13 is the same property id that setEditMode notifies, and any other id returns false. A
        // null variable fails on unboxing with NullPointerException, and a non-Boolean one fails
        // with ClassCastException.
        if (13 == variableId) {
            setEditMode((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditMode(boolean EditMode) {
        this.mEditMode = EditMode;
        synchronized(this) {
            // OR keeps any pending 0x2 bit. For example, invalidateAll followed by
            // setEditMode(true) leaves 0x3, and a single executeBindings pass applies true.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            // Copies and clears the flags under the lock, so a setEditMode call that arrives
            // during the update sets a fresh bit and is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean editMode = mEditMode;
        if ((dirtyFlags & 0x3L) != 0) {
                com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.mboundView1, editMode);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editMode
    flag mapping end*/
}
