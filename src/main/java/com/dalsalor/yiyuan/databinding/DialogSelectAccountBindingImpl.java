/*
 * Locates the seven views of its layout by id through mapBindings, passes six of them to
 * DialogSelectAccountBinding, and keeps the FrameLayout root as its own field. It binds no
 * variables, so invalidateAll and executeBindings only set and clear one dirty bit.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;

public class DialogSelectAccountBindingImpl extends DialogSelectAccountBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots come from ids drawn from several R classes: title goes to slot 1 (titleText), the
        // numeric ids to 2 (accountList) and 3 (dividerView), no to 4, line to 5 and ok to 6; slot
        // 0 is the root.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(2131364219, 2);
        sViewsWithIds.put(2131365812, 3);
        sViewsWithIds.put(com.yaoyue.release.boxlibrary.R.id.no, 4);
        sViewsWithIds.put(com.sq.sdk.cloudgame.R.id.line, 5);
        sViewsWithIds.put(com.yaoyue.release.boxlibrary.R.id.ok, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public DialogSelectAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, which matches the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogSelectAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's parameter order, so slot 5 comes first as lineView, and slots 4
        // and 6 follow as noButton and okButton.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // The root FrameLayout from slot 0 is held here and not on the parent.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks that a pass is owed, and the first executeBindings clears it.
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
        // Reports any id as set while storing nothing, since this binding has no variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is pushed into the views; clearing the flags makes hasPendingBindings return
        // false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
