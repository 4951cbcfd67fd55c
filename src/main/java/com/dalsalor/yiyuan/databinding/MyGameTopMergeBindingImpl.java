/*
 * Implements the game header binding. Every bound view is found by its layout tag, the data object
 * lives in the parent's field, and two dirty bits decide when the views are refreshed. setData, or
 * setVariable with id 43, sets bit 0, and invalidateAll sets bit 1. executeBindings consumes both
 * bits and pushes prefix, suffix and icon to their views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyGameTopMergeBindingImpl extends MyGameTopMergeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // With no id table, mapBindings fills the four slots only from tagged views: 0 the root
        // layout, 1 the icon, 2 the prefix text, 3 the suffix text.
        sViewsWithIds = null;
    }

    public MyGameTopMergeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MyGameTopMergeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            );
        // Clears the mapping tags now that the array is built.
        this.rootConstraintLayout.setTag(null);
        this.tvGamePrefix.setTag(null);
        this.tvGameSuffix.setTag(null);
        this.ivGameIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the whole-binding flag in the mapping below. Assigning it replaces any
                // pending bit 0, which loses nothing because both bits lead to the same refresh.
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
        // 43 is the variable id this binding routes to setData; any other id returns false as not
        // handled.
        if (43 == variableId) {
            setData((com.dalsalor.yiyuan.bean.game.PlayingGameData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dalsalor.yiyuan.bean.game.PlayingGameData Data) {
        this.mPlayingGameData = Data;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit, and the lock keeps this from racing the
            // copy-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of property 43 before the rebind is queued.
        notifyPropertyChanged(43);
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
            // Copies and clears the flags under the lock, so a setData arriving during the work
            // below sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all three getters use the same object even if setData runs meanwhile.
        com.dalsalor.yiyuan.bean.game.PlayingGameData Data = mPlayingGameData;
        java.lang.String dataGameNamePrefix = null;
        java.lang.String dataGameNameSuffix = null;
        java.lang.String dataGameIcon = null;

        // Mask 0x3 covers both bits. After setData the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // views update; after invalidateAll, 0x2 & 0x3 = 2 does the same.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Data leaves all three values null, and the writes below still run, so the
                // views are cleared.
                if (Data != null) {
                    // read Data.gameNamePrefix
                    dataGameNamePrefix = Data.getGameNamePrefix();
                    // read Data.gameNameSuffix
                    dataGameNameSuffix = Data.getGameNameSuffix();
                    // read Data.gameIcon
                    dataGameIcon = Data.getGameIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGamePrefix, dataGameNamePrefix);
            com.dalsalor.yiyuan.binding.TextBindingAdapter.bindTextSuffix(this.tvGameSuffix, dataGameNameSuffix);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.ivGameIcon, dataGameIcon, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
