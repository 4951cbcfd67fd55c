/*
 * Completes the signature dialog binding. mapBindings walks the root once and fills a six-slot
 * array, using sViewsWithIds to place each child that has an id. The constructor casts those slots
 * into the parent's view fields and keeps slot 0, the root FrameLayout, as mboundView0. With no
 * variables to observe, a rebind only toggles mDirtyFlags: executeBindings clears the flag and
 * updates no views.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

public class DialogSetSignatureBindingImpl extends DialogSetSignatureBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.game.sdk.R.id.content, 2);
        sViewsWithIds.put(com.yaoyue.release.boxlibrary.R.id.no, 3);
        sViewsWithIds.put(com.sq.sdk.cloudgame.R.id.line, 4);
        sViewsWithIds.put(com.yaoyue.release.boxlibrary.R.id.ok, 5);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public DialogSetSignatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogSetSignatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes contentText, 4 lineView, 3 noButton, 5 okButton and 1 titleView, in the
        // parent's parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (View) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Slot 0 is the root view, and its tag is cleared so that setRootTag can store this
        // binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 under the lock keeps hasPendingBindings true until the scheduled
                // executeBindings clears it.
                mDirtyFlags = 1;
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
        // The local field count is 0, so no observed field exists and a field change never marks
        // the binding dirty.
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
