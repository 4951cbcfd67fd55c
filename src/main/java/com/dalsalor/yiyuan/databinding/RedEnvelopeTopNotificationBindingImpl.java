/*
 * Connects a layout's views to typed fields through data binding, with no variables or expressions
 * to evaluate. The constructor has mapBindings collect the views into a 25-slot array: slot 0 is
 * the root and slots 1 to 24 are looked up through sViewsWithIds. It then casts each slot to its
 * view type and hands it to the superclass. invalidateAll marks the binding dirty and requests a
 * rebind, and executeBindings only resets the flags, since there is nothing to write to the views.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;

public class RedEnvelopeTopNotificationBindingImpl extends RedEnvelopeTopNotificationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view resource ids and values are the slot each view takes in the bindings array;
     * the slot numbers must match the indices the constructor reads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364102, 1);
        sViewsWithIds.put(2131362283, 2);
        sViewsWithIds.put(2131364104, 3);
        sViewsWithIds.put(2131363061, 4);
        sViewsWithIds.put(2131365329, 5);
        sViewsWithIds.put(2131363744, 6);
        sViewsWithIds.put(2131362266, 7);
        sViewsWithIds.put(2131363232, 8);
        sViewsWithIds.put(2131365327, 9);
        sViewsWithIds.put(2131364732, 10);
        sViewsWithIds.put(2131364098, 11);
        sViewsWithIds.put(2131364099, 12);
        sViewsWithIds.put(2131364100, 13);
        sViewsWithIds.put(2131362033, 14);
        sViewsWithIds.put(2131364103, 15);
        sViewsWithIds.put(2131363939, 16);
        sViewsWithIds.put(2131364101, 17);
        sViewsWithIds.put(2131362810, 18);
        sViewsWithIds.put(2131364185, 19);
        sViewsWithIds.put(2131364184, 20);
        sViewsWithIds.put(2131363048, 21);
        sViewsWithIds.put(2131363158, 22);
        sViewsWithIds.put(2131363745, 23);
        sViewsWithIds.put(2131364097, 24);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public RedEnvelopeTopNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 25 is one more than the highest slot in sViewsWithIds, so slot 24 fits;
        // sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public RedEnvelopeTopNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[14]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[18]
                , (ImageView) bindings[21]
                , (RoundImageView) bindings[4]
                , (ImageView) bindings[22]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[23]
                , (TextView) bindings[16]
                , (TextView) bindings[24]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[17]
                , (Space) bindings[1]
                , (TextView) bindings[15]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[20]
                , (RelativeLayout) bindings[19]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be fetched from the root later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Comes last so the first rebind request sees a fully built object.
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
        // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings consistent
        // when flags are set from another thread.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
