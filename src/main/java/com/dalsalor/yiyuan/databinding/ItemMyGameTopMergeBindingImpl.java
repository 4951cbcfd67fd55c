/*
 * Concrete binding for the game header, where one variable, the game result, drives all six bound
 * views. setGameResult and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, reads the icon, name prefix, name suffix and H5
 * flag from the result, and pushes them to the views through the app's binding adapters.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.R;

public class ItemMyGameTopMergeBindingImpl extends ItemMyGameTopMergeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no nested includes and seven slots. Only the container layout is found by id;
        // the rest are found by tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_layout, 6);
    }

    public ItemMyGameTopMergeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemMyGameTopMergeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dalsalor.yiyuan.custom.H5GameTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Clears the tags used to locate bound views; containerLayout was found by id, so it is
        // left alone.
        this.downloadButton.setTag(null);
        this.rootLayout.setTag(null);
        this.h5GameText.setTag(null);
        this.prefixText.setTag(null);
        this.suffixText.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; any nonzero flag makes hasPendingBindings return
                // true.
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
        // Only variable id 109 is accepted; any other id returns false and changes nothing.
        if (109 == variableId) {
            setGameResult((com.dalsalor.yiyuan.bean.game.MyGameResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameResult(@Nullable com.dalsalor.yiyuan.bean.game.MyGameResult GameResult) {
        this.mGameResult = GameResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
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
        java.lang.String gameResultGameIcon = null;
        java.lang.String gameResultSuffixText = null;
        com.dalsalor.yiyuan.bean.game.MyGameResult gameResult = mGameResult;
        java.lang.String gameResultPrefixText = null;
        boolean gameResultCanShowH5BT = false;
        boolean viewVisibleProtectedGameResultCanShowH5BTBooleanFalse = false;

        // 0x3 covers both the game-result bit and the invalidate-all bit, so either one triggers a
        // full reread.
        if ((dirtyFlags & 0x3L) != 0) {



                // Example: with a null result, every string stays null and canShowH5BT stays
                // false, so the download button gets true and the H5 text gets false.
                if (gameResult != null) {
                    // read gameResult.gameIcon
                    gameResultGameIcon = gameResult.getGameIcon();
                    // read gameResult.gameNamePrefix
                    gameResultPrefixText = gameResult.getGameNamePrefix();
                    // read gameResult.gameNameSuffix
                    gameResultSuffixText = gameResult.getGameNameSuffix();
                    // read gameResult.canShowH5BT
                    gameResultCanShowH5BT = gameResult.canShowH5BT();
                }

                // read !gameResult.canShowH5BT
                viewVisibleProtectedGameResultCanShowH5BTBooleanFalse = !gameResultCanShowH5BT;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The download button and the H5 text always receive opposite booleans, so only one of
            // them is asked to be visible.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisible(this.downloadButton, viewVisibleProtectedGameResultCanShowH5BTBooleanFalse);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisible(this.h5GameText, gameResultCanShowH5BT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prefixText, gameResultPrefixText);
            com.dalsalor.yiyuan.binding.TextBindingAdapter.setSuffixText(this.suffixText, gameResultSuffixText);
            // The icon string may be null and is handed to the adapter unchanged, along with a
            // null third argument.
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.iconImage, gameResultGameIcon, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameResult
        flag 1 (0x2L): null
    flag mapping end*/
}
