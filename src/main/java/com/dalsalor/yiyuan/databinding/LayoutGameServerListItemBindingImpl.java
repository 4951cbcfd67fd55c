/*
 * Concrete binding for the server list row. The constructor maps the inflated view tree into an
 * array, hands four entries to the parent, and then schedules a first bind. setRoleData stores the
 * record and marks flag 0x1, while invalidateAll marks 0x2. executeBindings, run later by the
 * binding framework, snapshots and clears the flags and copies the record's fields into the views
 * when either flag is set. mDirtyFlags is shared between the setters and the binding pass and is
 * written under the object's lock.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutGameServerListItemBindingImpl extends LayoutGameServerListItemBinding  {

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
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutGameServerListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-slot array. Because both the include table
        // and the id map are null, views are found only by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutGameServerListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags left in the layout now that each view is held in a field.
        this.dividerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.serverNameView.setTag(null);
        this.levelView.setTag(null);
        this.roleNameView.setTag(null);
        setRootTag(root);
        // Marks the full-bind flag so the first executeBindings fills the views even if
        // setRoleData is never called.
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
        // Only variable id 44 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (44 == variableId) {
            setRoleData((com.dalsalor.yiyuan.bean.game.GameRoleListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoleData(@Nullable com.dalsalor.yiyuan.bean.game.GameRoleListData Data) {
        this.mData = Data;
        synchronized(this) {
            // The flag is set under the lock because executeBindings reads and clears the same
            // field. Property id 44 is then announced and a pass is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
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
            // Snapshotting and zeroing under the lock means a setter that runs during this pass
            // re-marks the flags and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataVipLevel = null;
        java.lang.String dataRoleName = null;
        java.lang.String dataLevel = null;
        com.dalsalor.yiyuan.bean.game.GameRoleListData Data = mData;
        boolean dataCanVisibilityDataVipLevel = false;
        java.lang.String dataServerName = null;

        // Mask 0x3 covers both a new record and a full invalidate. With a null record every string
        // stays null and the divider flag stays false, so the row is blanked instead of keeping
        // old text.
        if ((dirtyFlags & 0x3L) != 0) {


                if (Data != null) {
                    // read data.level
                    dataLevel = Data.getLevel();
                    // read data.vipLevel
                    dataVipLevel = Data.getVipLevel();
                    // read data.serverName
                    dataServerName = Data.getServerName();
                    // read data.roleName
                    dataRoleName = Data.getRoleName();
                }


                if (Data != null) {
                    // read data.canVisibility(data.vipLevel)
                    dataCanVisibilityDataVipLevel = Data.canVisibility(dataVipLevel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisibility(this.dividerView, dataCanVisibilityDataVipLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverNameView, dataServerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelView, dataLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleNameView, dataRoleName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
