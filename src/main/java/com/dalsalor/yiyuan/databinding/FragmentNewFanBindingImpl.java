/*
 * Concrete data binding for fragment_new_fan that switches which views are enabled from one
 * boolean. Setters and invalidateAll record pending work as bits in mDirtyFlags under the object
 * lock and then request a rebind. executeBindings later takes and clears those bits and pushes the
 * values to the views through ViewBindingAdapter2.setViewEnabled.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.base.ViewBindingAdapter2;

public class FragmentNewFanBindingImpl extends FragmentNewFanBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only titleLayout is found by id, at slot 4 of the five-slot bindings array; mapBindings
        // fills the other slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNewFanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentNewFanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[2]
            , (com.dalsalor.common.view.EmptyView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the views that take part in binding; titleLayout, found by id, is
        // left as it is.
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so that the first executeBindings applies the initial value of
        // mEnabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means all bindings; assigning rather than OR-ing replaces any pending
                // bits, including the all-ones initial value.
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
        // 153 is the same property id that setEnabled reports; any other id is ignored and false
        // is returned. The cast unboxes, so a null variable with this id throws
        // NullPointerException.
        if (153 == variableId) {
            setEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // Bit 0x1 marks the enabled value as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed up is 0, so nothing
        // here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter called in the meantime
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabled = mEnabled;
        boolean notEnabled = false;

        if ((dirtyFlags & 0x3L) != 0) {
            notEnabled = !enabled;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The views get opposite states: with enabled true, the refresh layout and the list
            // are disabled and emptyView is enabled; with false, the reverse.
            ViewBindingAdapter2.setViewEnabled(this.swipeRefreshLayout, notEnabled);
            ViewBindingAdapter2.setViewEnabled(this.recyclerView, notEnabled);
            ViewBindingAdapter2.setViewEnabled(this.emptyView, enabled);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
