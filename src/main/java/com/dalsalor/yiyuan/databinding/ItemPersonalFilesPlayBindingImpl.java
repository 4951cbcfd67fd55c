/*
 * Pushes a PlayGamesObj into the played-game item. The icon goes to the avatar, the name and game
 * time go to their labels, and one flag sets the visibility of both the time label and the extra
 * text view. setPlay or setVariable stores the game, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings takes and clears the flags under the lock and redraws everything when either bit
 * in 0x3 is set. Construction ends with invalidateAll, so the views are written once even when no
 * game has been set.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.personal.PlayGamesObj;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;

public class ItemPersonalFilesPlayBindingImpl extends ItemPersonalFilesPlayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty bits: 0x1 = play changed, 0x2 = invalidate all
    public long mDirtyFlags = -1L;

    public ItemPersonalFilesPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root at index 0 and the four child views at indexes 1 to 4, which
        // the other constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemPersonalFilesPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4 becomes timeView, index 3 becomes hiddenView and index 2 becomes nameView,
        // following the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeView.setTag(null);
        this.hiddenView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock means that a setPlay during this pass
            // leaves a new bit set and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the play-time views are shown unless the game hides its play time
        boolean playGamePlayTimeHiddenPlayControlsjavaIntVisibleVisible = false;
        com.dalsalor.yiyuan.bean.personal.PlayGamesObj play = this.mPlay;
        java.lang.String playGameTime = null;
        java.lang.String playGameName = null;
        java.lang.String playGameIcon = null;
        // This stays false when the game is null, so with no game the visibility flag below
        // becomes true and both views are shown.
        boolean playGamePlayTimeHidden = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null game leaves the three strings null, which clears the icon and both
                // labels.
                if (play != null) {
                    // read play.getGameTime()
                    playGameTime = play.getGameTime();
                    // read play.getGameName()
                    playGameName = play.getGameName();
                    // read play.getGameIcon()
                    playGameIcon = play.getGameIcon();
                    // read play.gamePlayTimeHidden()
                    playGamePlayTimeHidden = play.gamePlayTimeHidden();
                }


                // read !play.gamePlayTimeHidden()
                playGamePlayTimeHiddenPlayControlsjavaIntVisibleVisible = !playGamePlayTimeHidden;
        }
        // Both views share one visibility flag. For example, gamePlayTimeHidden() returning true
        // gives false to setViewVisible for both timeView and hiddenView, and returning false
        // gives true to both.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.bindImagePlaceholder(this.avatar, playGameIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, playGameTime);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisible(this.timeView, playGamePlayTimeHiddenPlayControlsjavaIntVisibleVisible);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisible(this.hiddenView, playGamePlayTimeHiddenPlayControlsjavaIntVisibleVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, playGameName);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
    // This is the same id 217 that the group item uses; other ids are rejected with false and
    // nothing is stored.
    if (217 == variableId) {
            setPlay((com.dalsalor.yiyuan.bean.personal.PlayGamesObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlay(@Nullable PlayGamesObj Play) {
        this.mPlay = Play;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told about id 217 first, then a rebind is queued that will run
        // executeBindings.
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the PlayGamesObj is observed, so edits to it show only after another
        // setPlay or invalidateAll.
        return false;
    }

}
