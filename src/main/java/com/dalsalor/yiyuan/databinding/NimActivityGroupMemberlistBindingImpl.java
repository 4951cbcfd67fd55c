/*
 * Concrete binding for the member-list layout: it maps the inflated views into a slot array,
 * passes eleven slots to the base constructor, and keeps mSelected in step with sideBar.
 * mDirtyFlags is the shared state, guarded by synchronized(this). setSelectedFlag and
 * invalidateAll set bits and request a rebind; executeBindings later takes and clears the bits
 * and, when either bit is set, pushes mSelected to sideBar through
 * ViewBindingAdapter2.setSelectedState.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yaoyue.release.boxlibrary.R;

public class NimActivityGroupMemberlistBindingImpl extends NimActivityGroupMemberlistBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps a view id to its slot in the bindings array; slots 2 to 10 are found this way,
        // while slots 0, 1 and 11 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363623, 2);
        sViewsWithIds.put(2131361999, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(2131363260, 5);
        sViewsWithIds.put(2131363596, 6);
        sViewsWithIds.put(2131363258, 7);
        sViewsWithIds.put(2131364381, 8);
        sViewsWithIds.put(com.game.sdk.R.id.rv, 9);
        sViewsWithIds.put(2131365459, 10);
    }
    /**
     * The root view gets no field in the base class, so only this subclass keeps it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NimActivityGroupMemberlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 must be one more than the highest slot used (11), or bindings[11] would
        // be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public NimActivityGroupMemberlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameter order: slot 3 becomes backButton,
        // slot 7 clearButton, slot 1 sideBar and slot 11 selected.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (com.dalsalor.yiyuan.custom.SideBar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root, sideBar and selected are cleared after mapping, and setRootTag links
        // the root to this binding; invalidateAll then schedules the first pass so sideBar
        // receives the initial mSelected, which is false by default.
        this.mboundView0.setTag(null);
        this.sideBar.setTag(null);
        this.selected.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bind-everything bit; executeBindings tests mask 0x3, so it forces the
                // side bar update.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 82 is the only variable id accepted; any other id returns false, so the caller learns
        // the variable is not part of this layout.
        if (82 == variableId) {
            // The cast unboxes, so a null variable throws NullPointerException and a non-Boolean
            // throws ClassCastException.
            setSelectedFlag((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedFlag(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks first; requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because there are no observable fields (local field count 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter call during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selectedFlag = mSelected;
        // Example: after setSelectedFlag(true) the flags are 0x1, and 0x1 & 0x3 = 1, so sideBar is
        // set selected; when the flags are 0, the adapter is never called.
        if ((dirtyFlags & 0x3L) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setSelectedState(this.sideBar, selectedFlag);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedFlag
        flag 1 (0x2L): null
    flag mapping end*/
}
