/*
 * Concrete binding for the layout above, whose root is a LinearLayout; it has no variables. The
 * first constructor has mapBindings gather the views listed in sViewsWithIds into a five-slot
 * array, with slot 0 holding the root. The second constructor hands those slots to the parent's
 * fields and marks the binding dirty. The other overrides only set or clear one dirty-flag word
 * under this object's lock.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yaoyue.release.boxlibrary.R;

public class ActGameRankInfoTagBindingImpl extends ActGameRankInfoTagBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // Maps view ids to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the id in slot 1 becomes dividerView and the one in slot 2 becomes iconImage,
        // as the second constructor's casts show.
        sViewsWithIds.put(2131364781, 1);
        sViewsWithIds.put(2131363115, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(2131364262, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActGameRankInfoTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the root slot plus the four listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActGameRankInfoTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.dalsalor.yiyuan.custom.LoadRecyclerView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag keeps this binding on the root view so it can be found from the view again.
        setRootTag(root);
        // Sets the one dirty bit and requests a rebind, so hasPendingBindings stays true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
