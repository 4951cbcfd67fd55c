/*
 * Fills the dialog's views from a game bean and a first-tip flag and routes four view clicks to a
 * listener. Setters record which input changed as bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the object's lock and runs only the view
 * updates that depend on them. Clicks go through IndexedClickListener objects, each carrying a
 * source id that _internalCallbackOnClick maps to a listener action code, so the listener is read
 * at click time rather than bound into views.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.click.IndexedClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click callback interface so that every IndexedClickListener created below reports
 * back to _internalCallbackOnClick with its own index.
 */
public class DialogLaunchGameBindingImpl extends DialogLaunchGameBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 9 to 11 are views with an id but no binding expression: download, directPlayGame
        // and ivGiftClose.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362473, 9);
        sViewsWithIds.put(2131362437, 10);
        sViewsWithIds.put(2131363292, 11);
    }
    /**
     * Bits: 0x1 spreadGame, 0x2 firstTip, 0x4 clickListener, 0x8 full rebind; 0x10 and 0x20 are
     * set only inside executeBindings to pick the tip text. The all-ones start is replaced by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * ImageView at slot 8 with no public field; its only binding is the click callback with source
     * id 4.
     */
    @NonNull
    public final android.widget.ImageView mboundView8;
    /**
     * Created once in the constructor and attached to views only on a full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback30;
    @Nullable
    public final android.view.View.OnClickListener mCallback28;
    @Nullable
    public final android.view.View.OnClickListener mCallback32;
    @Nullable
    public final android.view.View.OnClickListener mCallback31;

    public DialogLaunchGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: index 0 is the root, 1 to 8 are views with binding expressions, 9 to
        // 11 are the id-only views above, and 12 is ivTip, found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DialogLaunchGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange always returns false.
        // Slots are not in parameter order: download is slot 9 and directPlayGame slot 10.
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderDirectionLayout) bindings[4]
            , (com.dalsalor.yiyuan.custom.LightGameView) bindings[10]
            , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[9]
            , (com.dalsalor.common.view.RoundImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            );
        // mapBindings found these views through their binding tags; clearing the tags leaves them
        // as plain views.
        this.flow.setTag(null);
        this.ivGameIcon.setTag(null);
        this.llClick.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDialogTitle.setTag(null);
        this.tvGameName.setTag(null);
        this.tvGameNamePrefix.setTag(null);
        this.tvGiftTip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new IndexedClickListener(this, 2);
        mCallback28 = new IndexedClickListener(this, 4);
        mCallback32 = new IndexedClickListener(this, 1);
        mCallback31 = new IndexedClickListener(this, 3);
        // Schedules the first bind, which sets every view from the current inputs, still at their
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by 0x8, which lies inside the
                // 0x9, 0xb and 0x8 masks tested in executeBindings, so the next pass runs every
                // update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change awaits executeBindings, including a change to clickListener
            // alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged; an unknown id returns
        // false and changes nothing.
        if (47 == variableId) {
            setSpreadGame((com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean) variable);
        }
        else if (185 == variableId) {
            setFirstTip((boolean) variable);
        }
        else if (118 == variableId) {
            setClickListener((com.dalsalor.yiyuan.dialog.LaunchGameDialog.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpreadGame(@Nullable com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean SpreadGame) {
        this.mSpreadGame = SpreadGame;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost while executeBindings is taking
            // and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setFirstTip(boolean FirstTip) {
        this.mFirstTip = FirstTip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.dalsalor.yiyuan.dialog.LaunchGameDialog.ActionListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The 0x4 bit triggers no view update in executeBindings; the click handlers read
            // mClickListener when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together; setters that run during this pass set fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String spreadGameFirstTips = null;
        com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean spreadGame = mSpreadGame;
        boolean spreadGameShowTip = false;
        java.lang.String spreadGameSecondips = null;
        java.lang.String spreadGameGameIcon = null;
        java.util.List<com.dalsalor.yiyuan.bean.main.GameTagListBean> spreadGameGameTagList = null;
        java.lang.String spreadGameGameNamePrefix = null;
        java.lang.String spreadGameGameNameSuffix = null;
        boolean firstTip = mFirstTip;
        java.lang.String spreadGameJavaLangObjectSecondipsFirstTips = null;

        // 0x9: the bean changed or a full rebind is due. With a null bean every read stays at its
        // default, so text and icon are bound as null and the tip visibility as false.
        if ((dirtyFlags & 0x9L) != 0) {



                if (spreadGame != null) {
                    // read spreadGame.gameNamePrefix
                    spreadGameGameNamePrefix = spreadGame.getGameNamePrefix();
                    // read spreadGame.gameIcon
                    spreadGameGameIcon = spreadGame.getGameIcon();
                    // read spreadGame.showTip
                    spreadGameShowTip = spreadGame.showTip();
                    // read spreadGame.gameTagList
                    spreadGameGameTagList = spreadGame.getGameTagList();
                    // read spreadGame.gameNameSuffix
                    spreadGameGameNameSuffix = spreadGame.getGameNameSuffix();
                }
        }
        // Also entered when firstTip alone changed. The choice is recorded as 0x20 for true and
        // 0x10 for false, so only the getter for the chosen text is called below.
        if ((dirtyFlags & 0xbL) != 0) {



                // read (firstTip) ? (32L) : (16L)
                if (firstTip) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                if (((dirtyFlags & 0x10L) != 0)) {
                        if (spreadGame != null) {
                            // read spreadGame.secondips
                            spreadGameSecondips = spreadGame.getSecondips();
                        }
                }
                if (((dirtyFlags & 0x20L) != 0)) {
                        if (spreadGame != null) {
                            // read spreadGame.firstTips
                            spreadGameFirstTips = spreadGame.getFirstTips();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: firstTip true with a bean sets 0x20, reads getFirstTips and binds that
            // text; firstTip false binds getSecondips instead; a null bean gives null either way.
            spreadGameJavaLangObjectSecondipsFirstTips = ((firstTip) ? (spreadGameFirstTips) : (spreadGameSecondips));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.dalsalor.yiyuan.binding.TagBindingAdapter.bindDirectTagColors(this.flow, spreadGameGameTagList, null, false);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.ivGameIcon, spreadGameGameIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, spreadGameGameNamePrefix);
            com.dalsalor.yiyuan.binding.TextBindingAdapter.bindNameSuffix(this.tvGameNamePrefix, spreadGameGameNameSuffix);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setTipVisibility(this.tvGiftTip, spreadGameShowTip);
        }
        // Listeners are attached only on a full rebind because the callback objects never change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.llClick.setOnClickListener(mCallback32);
            this.mboundView8.setOnClickListener(mCallback28);
            this.tvDialogTitle.setOnClickListener(mCallback31);
            this.tvGiftTip.setOnClickListener(mCallback30);
        }
        // Runs after the tip's visibility was set in the 0x9 block, and also on a firstTip-only
        // change, which leaves the other views alone.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftTip, spreadGameJavaLangObjectSecondipsFirstTips);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps the source id to the code handed to the listener: 1 (llClick) gives 4, 2
        // (tvGiftTip) gives 1, 3 (tvDialogTitle) gives 2, 4 (the slot 8 image) gives 3. A null
        // listener makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // clickListener
                com.dalsalor.yiyuan.dialog.LaunchGameDialog.ActionListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // The listener is read at click time, so one set after binding still receives
                // clicks.
                if (clickListenerJavaLangObjectNull) {
                    clickListener.click(4);
                }
                break;
            }
            case 2: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.dalsalor.yiyuan.dialog.LaunchGameDialog.ActionListener clickListener = mClickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.click(1);
                }
                break;
            }
            case 3: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.dalsalor.yiyuan.dialog.LaunchGameDialog.ActionListener clickListener = mClickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.click(2);
                }
                break;
            }
            case 4: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.dalsalor.yiyuan.dialog.LaunchGameDialog.ActionListener clickListener = mClickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.click(3);
                }
                break;
            }
        }
    }
}
