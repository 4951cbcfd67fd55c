/*
 * Concrete binding for the banner indicator tab: it shows the record's title and picks the title
 * colour from the record's selected state. setIndicatorData stores the record and marks flag 0x1,
 * while invalidateAll marks 0x2. executeBindings snapshots and clears the flags under the lock and
 * redraws when either flag is set. Colour and text are written in the same pass from the same
 * local copy of the record.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutGameinfoBannerIndicatorBindingImpl extends LayoutGameinfoBannerIndicatorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView titleText;

    public LayoutGameinfoBannerIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 is the title text, both found by binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutGameinfoBannerIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs even before any indicator record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Only variable id 24 is accepted; other ids return false.
        if (24 == variableId) {
            setIndicatorData((com.dalsalor.yiyuan.bean.game.GameInfoIndicatorBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndicatorData(@Nullable com.dalsalor.yiyuan.bean.game.GameInfoIndicatorBean IndicatorData) {
        this.mLayoutData = IndicatorData;
        synchronized(this) {
            // The flag is set under the lock because executeBindings swaps this field out.
            // Observers of id 24 are then notified and a pass is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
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
        boolean layoutDataSelected = false;
        int titleTextColor = 0;
        // The field is read once into a local, so a concurrent setIndicatorData cannot change the
        // record partway through this pass.
        com.dalsalor.yiyuan.bean.game.GameInfoIndicatorBean layoutData = mLayoutData;
        java.lang.String layoutDataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null record leaves selected false and the title null, so the tab shows empty
                // text in the unselected colour.
                if (layoutData != null) {
                    // read layoutData.selected
                    layoutDataSelected = layoutData.getSelected();
                    // read layoutData.title
                    layoutDataTitle = layoutData.getTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(layoutDataSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // pick the title colour by selection state
                titleTextColor = getColorFromResource(titleText, layoutDataSelected ? 2131100669 : 2131099839);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The colour comes from one of two fixed resources, the first when the tab is selected
            // and the second otherwise, and is resolved through the title view.
            this.titleText.setTextColor(titleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, layoutDataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutData
        flag 1 (0x2L): null
        flag 2 (0x4L): layoutData.selected is false
        flag 3 (0x8L): layoutData.selected is true
    flag mapping end*/
}
