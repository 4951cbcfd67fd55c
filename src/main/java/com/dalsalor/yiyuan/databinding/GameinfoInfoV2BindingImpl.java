/*
 * Binds a layout whose root is a ConstraintLayout and which includes one nested sublayout binding.
 * It has no variables of its own, so its job is to track changes in that nested binding and pass
 * invalidation, lifecycle and rebinds on to it. A long of dirty bits, read and written while
 * synchronized on this instance, records pending work. invalidateAll sets bit 0x2 and
 * onChangeGameinfoSublayout adds bit 0x1, hasPendingBindings checks those bits and the child's
 * state, and executeBindings clears the bits and then rebinds the child.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.BR;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.custom.SourceView;

public class GameinfoInfoV2BindingImpl extends GameinfoInfoV2Binding {

    /**
     * Describes the single include at root slot 0: layout gameinfo_sublayout_v2 goes into bindings
     * slot 1. The size 21 matches the slot count passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"gameinfo_sublayout_v2"},
            new int[] {1},
            new int[] {R.layout.gameinfo_sublayout_v2});
        // Maps each view id to its slot in the 21-slot bindings array. Slots 0 and 1 have no entry
        // because the root and the include are filled through other paths.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.basic_info_layout, 2);
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.arrowImage, 4);
        sViewsWithIds.put(R.id.gameIconImage, 5);
        sViewsWithIds.put(R.id.nameText, 6);
        sViewsWithIds.put(R.id.info_layout, 7);
        sViewsWithIds.put(R.id.versionText, 8);
        sViewsWithIds.put(R.id.dateText, 9);
        sViewsWithIds.put(R.id.shareImage, 10);
        sViewsWithIds.put(R.id.collectImage, 11);
        sViewsWithIds.put(R.id.downloadImage, 12);
        sViewsWithIds.put(R.id.horizontalRecyclerView, 13);
        sViewsWithIds.put(R.id.mScoreLayout, 14);
        sViewsWithIds.put(R.id.sizeText, 15);
        sViewsWithIds.put(R.id.ratingText, 16);
        sViewsWithIds.put(R.id.marqueeTitle, 17);
        sViewsWithIds.put(R.id.marqueeSubtitle, 18);
        sViewsWithIds.put(R.id.countText, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
    }

    /**
     * Starts at -1L, with every bit set, so a check made before the constructor's invalidateAll
     * sees work pending. Bit 0x1 marks a sublayout change and bit 0x2 a full invalidation.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the view tree once through mapBindings to fill a 21-slot array, then hands that array
     * to the array-based constructor.
     */
    public GameinfoInfoV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public GameinfoInfoV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the one observed field, the sublayout, at local id 0,
        // which onFieldChange routes.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[4]
            , (GameinfoSublayoutV2Binding) bindings[1]
            , (RoundImageView) bindings[5]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[19]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[12]
            , (SourceView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (ImageView) bindings[3]
            , (View) bindings[20]
        );
        // Registers the included binding as a child so its changes reach onFieldChange and its
        // work runs through executeBindingsOn.
        setContainedBinding(this.gameinfoSublayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full invalidation replaces any pending sublayout
                // bit.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty state, so it has to be invalidated on its own.
        gameinfoSublayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the bits are read under the lock; the child is asked outside it, and pending
            // work in either one returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gameinfoSublayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding as well, so both observe the same lifecycle.
        gameinfoSublayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the sublayout, is observed; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGameinfoSublayout((com.dalsalor.yiyuan.databinding.GameinfoSublayoutV2Binding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGameinfoSublayout(com.dalsalor.yiyuan.databinding.GameinfoSublayoutV2Binding GameinfoSublayout, int fieldId) {
        // Only a whole-object change, BR._all, marks the sublayout dirty; any other field id
        // returns false and leaves the bits unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Bits are cleared before the child binds, so a change that arrives during
            // executeBindingsOn sets a fresh bit and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(gameinfoSublayout);
    }
    /* flag mapping
        flag 0 (0x1L): gameinfoSublayout
        flag 1 (0x2L): null
    flag mapping end*/
}
