/*
 * Concrete binding for the settings layout: it maps twenty-one slots from the inflated layout,
 * passes seventeen views to the base constructor, and keeps the root plus three header views in
 * its own fields. mDirtyFlags, guarded by synchronized(this), records which inputs changed: bit
 * 0x1 for the group detail, 0x2 for the switch state and 0x4 for everything. The setters and
 * invalidateAll set bits and request a rebind; executeBindings takes and clears the bits, then
 * updates only the views whose inputs are flagged.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.sdk.R;

public class NimActivityGroupSettingBindingImpl extends NimActivityGroupSettingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 6 to 20 are found by view id; slots 1 to 5 and the root at slot 0 are not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364753, 6);
        sViewsWithIds.put(2131363517, 7);
        sViewsWithIds.put(2131362239, 8);
        sViewsWithIds.put(2131365011, 9);
        sViewsWithIds.put(2131365187, 10);
        sViewsWithIds.put(R.id.rv, 11);
        sViewsWithIds.put(2131362241, 12);
        sViewsWithIds.put(2131365114, 13);
        sViewsWithIds.put(2131363570, 14);
        sViewsWithIds.put(2131363571, 15);
        sViewsWithIds.put(2131364638, 16);
        sViewsWithIds.put(2131364639, 17);
        sViewsWithIds.put(2131365766, 18);
        sViewsWithIds.put(2131365764, 19);
        sViewsWithIds.put(2131365297, 20);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Header image, group name and description views, written only by executeBindings from
     * groupDetail.
     */
    @NonNull
    public final com.dalsalor.common.view.RoundImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public NimActivityGroupSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots hold indices 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public NimActivityGroupSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base parameters: slot 8 becomes headerLayout, slot 4 clearRow
        // and slot 5 nameText.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[16]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[17]
            , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            );
        // Tags are cleared on the root and on the five views executeBindings writes to.
        this.clearRow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dalsalor.common.view.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks used in executeBindings, 0x5 and 0x6, include 0x4, so the first pass
                // sets every bound view.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reference casts let null through for both ids; a value of the wrong type throws
        // ClassCastException.
        if (23 == variableId) {
            setGroupDetail((com.dalsalor.yiyuan.bean.chart.NinGroupDetailBean) variable);
        }
        else if (122 == variableId) {
            setSwitchState((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupDetail(@Nullable com.dalsalor.yiyuan.bean.chart.NinGroupDetailBean GroupDetail) {
        this.mGroupDetail = GroupDetail;
        synchronized(this) {
            // Bit 0x1 marks only the group-detail views for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setSwitchState(@Nullable java.lang.Boolean SwitchState) {
        this.mSwitchState = SwitchState;
        synchronized(this) {
            // Bit 0x2 marks only clearRow for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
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
        com.dalsalor.yiyuan.bean.chart.NinGroupDetailBean groupDetail = mGroupDetail;
        // The defaults stand when groupDetail is null: texts and icon become null and nameText is
        // left unselected.
        java.lang.String circleName = null;
        java.lang.String groupDetailIcon = null;
        java.lang.String roomDescription = null;
        boolean groupDetailNormalGroup = false;
        java.lang.Boolean switchState = mSwitchState;
        boolean boolean1 = false;

        // Example: after setGroupDetail(bean) the flags are 0x1; 0x1 & 0x5 = 1, so the four
        // getters are read, while 0x1 & 0x6 = 0 leaves clearRow untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                if (groupDetail != null) {
                    circleName = groupDetail.getCircleName();
                    groupDetailNormalGroup = groupDetail.isNormalGroup();
                    roomDescription = groupDetail.getRoomDescription();
                    groupDetailIcon = groupDetail.getIcon();
                }
            }
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox maps a null Boolean to false.
                boolean1 = safeUnbox(switchState);
            }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: setSwitchState(true) gives flags 0x2; 0x2 & 0x6 = 2 selects clearRow, and
            // 0x2 & 0x5 = 0 skips the group views.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setSelectedState(this.clearRow, boolean1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The third argument, the placeholder, is always null here.
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.mboundView1, groupDetailIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, circleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, roomDescription);
            // nameText's selected state follows isNormalGroup, false when groupDetail is null.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setSelectedState(this.nameText, groupDetailNormalGroup);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupDetail
        flag 1 (0x2L): switchState
        flag 2 (0x4L): null
    flag mapping end*/
}
