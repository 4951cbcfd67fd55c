/*
 * Binds one open-service game row by copying an OpenServiceGameData, held in mGameData, into the
 * icon, name, suffix, time, tag, server and divider views of a ConstraintLayout item. setGameData
 * stores the object, raises bit 0x1 in mDirtyFlags and requests a rebind, while invalidateAll
 * raises bit 0x2. executeBindings takes and clears those flags under the object lock. If either
 * bit was set, it reads every value from the data object and writes all views in one pass. The
 * flags are the only state shared between the setters and executeBindings, so any new bound value
 * must raise a bit covered by the 0x3 check.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.R;

public class ItemOpenServiceGameBindingImpl extends ItemOpenServiceGameBinding {

    /**
     * No included layouts, so mapBindings resolves only views inside this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // ll_right has an id but no binding expression, so it is registered here to land in slot 8
        // of the bindings array, after the bound views in slots 0 to 7.
        sViewsWithIds.put(R.id.ll_right, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * the first bind, so bit 0x1 is raised only later by setGameData.
     */
    public long mDirtyFlags = -1L;
    public ItemOpenServiceGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 9-slot array (indices 0 to 8) that the
        // three-argument constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemOpenServiceGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; with none registered, onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the layout placed on bound views once mapping has found them, leaving
        // each view's tag free for other use.
        this.mboundView0.setTag(null);
        this.gameNameText.setTag(null);
        this.gameIcon.setTag(null);
        this.gameTagText.setTag(null);
        this.divider.setTag(null);
        this.gameSubtitleText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views are filled even if setGameData is never called;
        // with no data every value stays null or false.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // The monitor guards mDirtyFlags against executeBindings, which reads and clears it under
        // the same lock.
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
        // Only variable id 23 maps to the game data; any other id returns false, and a value of
        // another type fails the cast with a ClassCastException.
        if (23 == variableId) {
            setGameData((com.dalsalor.yiyuan.bean.game.OpenServiceGameData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGameData(@Nullable com.dalsalor.yiyuan.bean.game.OpenServiceGameData GameData) {
        this.mGameData = GameData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 23 are notified before the rebind request, so observers see the new
        // object before the views are refreshed.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during the bind raises a
        // fresh flag and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.dalsalor.yiyuan.bean.game.OpenServiceGameData.gameMixServer
        java.lang.String gameDataGameMixServer = null;
        // field com.dalsalor.yiyuan.databinding.ItemOpenServiceGameBinding.mGameData
        com.dalsalor.yiyuan.bean.game.OpenServiceGameData gameData = mGameData;
        // field com.dalsalor.yiyuan.bean.game.OpenServiceGameData.gameNameSuffix
        java.lang.String gameDataGameNameSuffix = null;
        // field com.dalsalor.yiyuan.bean.game.OpenServiceGameData.openServerTimeStr
        java.lang.String gameDataOpenServerTimeStr = null;
        // field com.dalsalor.yiyuan.bean.game.OpenServiceGameData.tagList
        java.util.ArrayList<java.lang.String> gameDataTagList = null;
        // field com.dalsalor.yiyuan.bean.game.OpenServiceGameData.gameNamePrefix
        java.lang.String gameDataGameNamePrefix = null;
        // field com.dalsalor.yiyuan.bean.game.OpenServiceGameData.gameIcon
        java.lang.String gameDataGameIcon = null;
        // Boolean variable: stringIsNoEmpty
        boolean stringIsNoEmpty = false;
        // Boolean variable: listIsEmpty
        boolean listIsEmpty = false;
        // Is variable: gameData non-null
        boolean isVarGameDataNonNull = (gameData) != (null);

        // Mask 0x3 matches either a new gameData (0x1) or a full invalidation (0x2). With a null
        // gameData the locals keep their defaults, so the text views get null and both booleans
        // are false.
        if ((dirtyFlags & 0x3L) != 0) {



                // The helper checks are methods of the data object itself, so they run only when
                // it exists; otherwise stringIsNoEmpty and listIsEmpty stay false.
                if (isVarGameDataNonNull) {
                    // read gameData.gameMixServer
                    gameDataGameMixServer = gameData.getGameMixServer();
                    // read gameData.gameNameSuffix
                    gameDataGameNameSuffix = gameData.getGameNameSuffix();
                    // read gameData.openServerTimeStr
                    gameDataOpenServerTimeStr = gameData.getOpenServerTimeStr();
                    // read gameData.tagList
                    gameDataTagList = gameData.getTagList();
                    // read gameData.gameNamePrefix
                    gameDataGameNamePrefix = gameData.getGameNamePrefix();
                    // read gameData.gameIcon
                    gameDataGameIcon = gameData.getGameIcon();

                    // read gameData.stringIsNoEmpty(gameData.gameMixServer)
                    stringIsNoEmpty = gameData.stringIsNoEmpty(gameDataGameMixServer);
                    // read gameData.listIsEmpty(gameData.tagList)
                    listIsEmpty = gameData.listIsEmpty(gameDataTagList);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The null third argument gives bindImagePlaceholder no placeholder value.
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.gameIcon, gameDataGameIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameNameText, gameDataGameNamePrefix);
            com.dalsalor.yiyuan.binding.TextBindingAdapter.setNameSuffix(this.gameTagText, gameDataGameNameSuffix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameSubtitleText, gameDataOpenServerTimeStr);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.bindTagList(this.priceText, gameDataTagList);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisible(this.priceText, listIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, gameDataGameMixServer);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisible(this.statusText, stringIsNoEmpty);
            // statusText and divider share the result of stringIsNoEmpty(gameMixServer), so they
            // are always given the same visibility.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisible(this.divider, stringIsNoEmpty);
        }
    }
    /* flag mapping
        flag 0 (0x1L): gameData
        flag 1 (0x2L): null
    flag mapping end*/
}
