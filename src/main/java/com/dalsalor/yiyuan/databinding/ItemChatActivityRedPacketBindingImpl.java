/*
 * Concrete binding for the red packet item. It gathers fifteen views by slot, where slot 0 is the
 * root, and passes them to the superclass fields in parameter order. With no variables or
 * expressions, setVariable reports success without storing anything, and executeBindings only
 * clears the dirty flag, so hasPendingBindings turns false after the first pass.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yaoyue.release.boxlibrary.R;

public class ItemChatActivityRedPacketBindingImpl extends ItemChatActivityRedPacketBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // Maps view ids to slots 1 to 14; slot 2 is registered by a raw id.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.iv_avatar_badge, 1);
        viewIdMap.put(2131365330, 2);
        viewIdMap.put(R.id.left_frame, 3);
        viewIdMap.put(R.id.iconImage, 4);
        viewIdMap.put(R.id.tv_title, 5);
        viewIdMap.put(R.id.tv_desc, 6);
        viewIdMap.put(R.id.leftRow, 7);
        viewIdMap.put(R.id.tv_amount, 8);
        viewIdMap.put(R.id.tv_amount_unit, 9);
        viewIdMap.put(R.id.tv_status, 10);
        viewIdMap.put(R.id.tv_count, 11);
        viewIdMap.put(R.id.noteText, 12);
        viewIdMap.put(R.id.timeText, 13);
        viewIdMap.put(R.id.tv_level, 14);
    }

    public ItemChatActivityRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus the fourteen views listed in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }
    /**
     * Another example of the mapping: the view with id tv_level, which is slot 14, becomes
     * tvTitle.
     */
    public ItemChatActivityRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // ivIcon takes slot 4 and tvMinute takes slot 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // Only the root's tag is cleared, since it is the only view taken from slot 0.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because there are no per-variable flags to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no values to write to the views, so this pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
