/*
 * Sets the visibility of the online welfare section from two booleans. The binding is built from
 * several root views, and roots[0] becomes the binding root. mapBindings fills eight slots: 0 to 3
 * are found by binding tag and 4 to 7 by id key. setShowMore sets bit 0x1, setOnlineWelfare sets
 * 0x2 and invalidateAll sets 0x4. executeBindings clears the bits under the lock, then calls
 * ViewBindingAdapter2.setVisible on moreLayout and on the two RecyclerViews.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutGameInfoOnlineWelfareBindingImpl extends LayoutGameInfoOnlineWelfareBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys fill slots 4 to 7: tvTitle, divider, tvMore and expandIcon. Slots 0 to 3 are
        // the views whose tags are cleared below.
        sViewsWithIds.put(2131364928, 4);
        sViewsWithIds.put(2131364786, 5);
        sViewsWithIds.put(2131365245, 6);
        sViewsWithIds.put(2131363201, 7);
    }

    public LayoutGameInfoOnlineWelfareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings scans every root into one array of eight slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    public LayoutGameInfoOnlineWelfareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // By the order of the casts, slot 0 is llWelfare, 1 rvWelfareContent, 2 moreLayout and 3
        // rvOnlineWelfare.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.dalsalor.yiyuan.custom.gameinfo.HorizontalScrollRecyclerView) bindings[3]
            , (com.dalsalor.yiyuan.custom.gameinfo.HeightLimitRecyclerView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.llWelfare.setTag(null);
        this.moreLayout.setTag(null);
        this.rvOnlineWelfare.setTag(null);
        this.rvWelfareContent.setTag(null);
        // Each root is tagged with this binding, so the binding can be found from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x7 and the 0x6 masks, so a full refresh writes all three
                // visibilities.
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
        if (14 == variableId) {
            // The Boolean cast is then unboxed, so a null value throws NullPointerException and a
            // value of another type throws ClassCastException.
            setShowMore((Boolean) variable);
        }
        else if (213 == variableId) {
            setOnlineWelfare((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowMore(boolean ShowMore) {
        this.mShowMore = ShowMore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 14 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setOnlineWelfare(boolean OnlineWelfare) {
        this.mOnlineWelfare = OnlineWelfare;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 213 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(213);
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
            // Clearing the flags inside the lock keeps a concurrent setter's bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean showMore = mShowMore;
        boolean onlineWelfare = mOnlineWelfare;
        boolean moreLayoutVisible = false;
        boolean notOnlineWelfare = false;

        if ((dirtyFlags & 0x7L) != 0) {
                // The negation is computed whenever any of the three bits is set, because the more
                // row and rvWelfareContent both depend on it.
                notOnlineWelfare = !onlineWelfare;
            if ((dirtyFlags & 0x7L) != 0) {
                if (notOnlineWelfare) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Example: showMore true and onlineWelfare false give moreLayoutVisible true, while
        // onlineWelfare true gives false whatever showMore is.
        if ((dirtyFlags & 0x7L) != 0) {
                // the more row is shown only when showMore and not onlineWelfare
                moreLayoutVisible = notOnlineWelfare ? showMore : false;
        }
        // Any of the three bits triggers this write, because moreLayoutVisible depends on both
        // booleans.
        if ((dirtyFlags & 0x7L) != 0) {

            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.moreLayout, moreLayoutVisible);
        }
        // Only the onlineWelfare bit or a full refresh rewrites the lists; setShowMore alone gives 0x1
        // & 0x6 = 0. With onlineWelfare true, rvOnlineWelfare shows and rvWelfareContent hides. With
        // onlineWelfare false, the reverse holds.
        if ((dirtyFlags & 0x6L) != 0) {

            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.rvOnlineWelfare, onlineWelfare);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.rvWelfareContent, notOnlineWelfare);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showMore
        flag 1 (0x2L): onlineWelfare
        flag 2 (0x4L): null
        flag 3 (0x8L): !onlineWelfare is false
        flag 4 (0x10L): !onlineWelfare is true
    flag mapping end*/
}
