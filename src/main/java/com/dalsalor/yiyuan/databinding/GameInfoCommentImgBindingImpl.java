/*
 * Concrete binding for the comment image block that turns three variables into view state. The
 * count string becomes the text of an inner TextView, the show-more flag toggles an inner
 * LinearLayout, and the single flag chooses between the recycler list and the single image. Each
 * setter stores its value, sets one dirty bit, notifies listeners and requests a rebind.
 * executeBindings then snapshots and clears the bits and updates only the views whose masks match.
 * Bit 0x8 stands for a full invalidation and is part of every mask.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GameInfoCommentImgBindingImpl extends GameInfoCommentImgBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings fills the five slots only from the views marked for
        // binding in the layout.
        sViewsWithIds = null;
    }
    /**
     * The LinearLayout and TextView have no field in the base class, so this class keeps them from
     * slots 3 and 4 for executeBindings to update.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public GameInfoCommentImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public GameInfoCommentImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.cardviewIvList.setTag(null);
        this.rvImgList.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.ivSingleImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x8 alone, which every update mask in
                // executeBindings includes, so the first pass sets all four views.
                mDirtyFlags = 0x8L;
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
        // The ids match those each setter passes to notifyPropertyChanged, and unknown ids return
        // false. A null for either Boolean id throws NullPointerException on unboxing, and a value
        // of the wrong type throws ClassCastException.
        if (62 == variableId) {
            setImgCount((String) variable);
        }
        else if (160 == variableId) {
            setShowMore((Boolean) variable);
        }
        else if (120 == variableId) {
            setSingle((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImgCount(@Nullable String Content) {
        this.mImgCount = Content;
        synchronized(this) {
            // Bit 0x1 belongs only to the text mask 0x9, so changing the count alone just resets
            // the TextView text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setShowMore(boolean ShowCard) {
        this.mShowMore = ShowCard;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0xa, which controls the LinearLayout's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setSingle(boolean Expanded) {
        this.mSingle = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a setter called during this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mImgCount;
        boolean showCard = mShowMore;
        boolean expanded = mSingle;
        // Stays false unless the 0xc check below runs, and it is only read inside that same check.
        boolean notExpanded = false;
        // 0xc is expanded or invalidate-all. For example, setSingle(true) leaves 0x4: 0x4 & 0xc
        // is nonzero, so the recycler is hidden and the image shown, while 0x4 & 0xa is 0, so the
        // card row is untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            // read !expanded
            notExpanded = !expanded;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisible(this.rvImgList, notExpanded);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisible(this.ivSingleImg, expanded);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisible(this.mboundView3, showCard);
        }
        // Example: setImgCount("3") followed by setShowMore(true) leaves 0x3. Both 0x3 & 0x9 and
        // 0x3 & 0xa are nonzero, so the text and the row update, while 0x3 & 0xc is 0, so the list
        // and image keep their visibility.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, content);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
