/*
 * Binds the game topic header. The setters record changed inputs as dirty bits under this object's
 * lock and request a rebind. executeBindings turns the header data into visibilities for the
 * player, cover and arrow, and turns the expanded flag into the root's bottom padding. The two
 * inputs are bound separately, and the 0x4 bit from invalidateAll triggers both. The root
 * ConstraintLayout is kept as mboundView0 because the parent class has no field for it.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.chad.library.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ItemGameTopicHeaderBindingImpl extends ItemGameTopicHeaderBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // header_layout and footer_layout have ids but no bound expressions; mapBindings puts them
        // at indexes 4 and 5.
        sViewsWithIds.put(com.chad.library.R.id.header_layout, 4);
        sViewsWithIds.put(com.chad.library.R.id.footer_layout, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGameTopicHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for six slots, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemGameTopicHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.playerView.setTag(null);
        this.coverImage.setTag(null);
        this.arrowImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every view field is set, since the first pass touches the root padding and
        // all three images.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x6 masks, so this single bit rebinds both the
                // padding and the visibilities.
                mDirtyFlags = 0x4L;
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
        // Id 182 needs a non-null Boolean, because setExpanded takes a primitive and unboxing null
        // throws NullPointerException. Any id other than 182 or 217 returns false.
        if (182 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (217 == variableId) {
            setHeaderData((GameTopicBean.DataBeanX) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            // 0x1 lies only in the 0x5 mask, so toggling expansion changes the padding and leaves
            // the visibilities alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setHeaderData(@Nullable GameTopicBean.DataBeanX HeaderData) {
        this.mHeaderData = HeaderData;
        synchronized(this) {
            // 0x2 lies only in the 0x6 mask, so new header data updates the visibilities but not
            // the padding.
            mDirtyFlags |= 0x2L;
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
        float paddingBottom = 0;
        int playerVisibility = 0;
        int coverVisibility = 0;
        int arrowVisibility = 0;
        int headerDataSpreadType = 0;
        boolean headerDataLoadFinish = false;
        boolean isSpreadTypeTwo = false;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made during the pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean expanded = mExpanded;
        GameTopicBean.DataBeanX headerData = mHeaderData;
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                // When expanded is true, the padding comes from the dimension resource in the
                // expression below; when false, it comes from dp_10. getDimension returns the size
                // in pixels.
                if(expanded) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read expanded ? 2131165342 : @dimen/dp_10
            paddingBottom = expanded ? mboundView0.getResources().getDimension(2131165342) : mboundView0.getResources().getDimension(R.dimen.dp_10);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With null header data, spread type stays 0 and load-finish stays false.
                if (headerData != null) {
                    // read headerData.isLoadFinish()
                    headerDataLoadFinish = headerData.isLoadFinish();
                    // read headerData.getSpreadType()
                    headerDataSpreadType = headerData.getSpreadType();
                }


                // read headerData.getSpreadType() == 2
                isSpreadTypeTwo = headerDataSpreadType == 2;
            if((dirtyFlags & 0x6L) != 0) {
                if(headerDataLoadFinish) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }

            if((dirtyFlags & 0x6L) != 0) {
                if(isSpreadTypeTwo) {
                        dirtyFlags |= 0x40L | 0x100L;
                } else {
                        dirtyFlags |= 0x20L | 0x80L;
                }
            }

            // For example, spread type 2 with loadFinish true gives player VISIBLE, cover GONE and
            // arrow GONE. Spread type 1 with loadFinish false gives player GONE, cover VISIBLE and
            // arrow VISIBLE. The player and the cover always end up in opposite states.
            arrowVisibility = headerDataLoadFinish ? (View.GONE) : (View.VISIBLE);
            playerVisibility = isSpreadTypeTwo ? (View.VISIBLE) : (View.GONE);
            coverVisibility = isSpreadTypeTwo ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.playerView.setVisibility(playerVisibility);
            // Only the player's change is also passed to VdsAgent, with the same visibility value.
            VdsAgent.onSetViewVisibility(this.playerView, playerVisibility);
            this.coverImage.setVisibility(coverVisibility);
            this.arrowImage.setVisibility(arrowVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The bottom padding is applied only when the expanded flag changed or a full pass is
            // pending.
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, paddingBottom);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expanded
        flag 1 (0x2L): headerData
        flag 2 (0x4L): null
        flag 3 (0x8L): headerData.isLoadFinish() false
        flag 4 (0x10L): headerData.isLoadFinish() true
        flag 5 (0x20L): headerData.getSpreadType() != 2 (player)
        flag 6 (0x40L): headerData.getSpreadType() == 2 (player)
        flag 7 (0x80L): headerData.getSpreadType() != 2 (cover)
        flag 8 (0x100L): headerData.getSpreadType() == 2 (cover)
        flag 9 (0x200L): expanded false
        flag 10 (0x400L): expanded true
    flag mapping end*/
}
