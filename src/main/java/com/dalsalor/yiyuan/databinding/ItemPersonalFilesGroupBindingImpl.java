/*
 * Fills the group item's avatar, its name and a third text view from a JoinGroupObj. setGroup or
 * setVariable stores the group, sets a dirty bit and asks for a rebind. executeBindings then takes
 * and clears the dirty bits under the object's lock. If any bit in 0x3 is set, it reads the room
 * name, hot-number text and room icon and pushes them into the views. The constructor ends with
 * invalidateAll, so the first pass runs even before any group is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.personal.JoinGroupObj;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;

public class ItemPersonalFilesGroupBindingImpl extends ItemPersonalFilesGroupBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView3;
    // dirty bits: 0x1 = group changed, 0x2 = invalidate all
    public long mDirtyFlags = -1L;

    public ItemPersonalFilesGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the inflated views into a four-slot array with the root at index 0,
        // and the other constructor unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemPersonalFilesGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the binding tags that inflation left on each view once the view has been
        // captured.
        this.avatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means that a setGroup arriving during this
        // pass sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JoinGroupObj group = this.mGroup;
        java.lang.String groupName = null;
        java.lang.String textDisplay = null;
        java.lang.String groupAvtar = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null group all three strings stay null, so the views are cleared rather
                // than keeping a previous group's values.
                if (group != null) {
                    // read group.getRoomName()
                    groupName = group.getRoomName();
                    // read group.getHotNumDisplay()
                    textDisplay = group.getHotNumDisplay();
                    // read group.getRoomIcon()
                    groupAvtar = group.getRoomIcon();
                }
        }
        // Both checks use mask 0x3, so either a new group (0x1) or invalidateAll (0x2) rewrites
        // all three views. For example, flags 0x2 with no group set write null to each view.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.bindImagePlaceholder(this.avatar, groupAvtar, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, groupName);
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
    // 217 is the only variable id accepted here; any other id leaves the group untouched and
    // returns false.
    if (217 == variableId) {
            setGroup((com.dalsalor.yiyuan.bean.personal.JoinGroupObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable JoinGroupObj Group) {
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id 217, then schedules the rebind that will
        // run executeBindings.
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes made inside the group object show only after setGroup
        // or invalidateAll runs again.
        return false;
    }

}
