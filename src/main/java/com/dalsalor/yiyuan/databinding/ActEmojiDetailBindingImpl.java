/*
 * Resolves the emoji detail layout into the fields of ActEmojiDetailBinding. mapBindings fills
 * seven slots from the id table, and the array constructor casts slots 1 to 6 into the base
 * constructor. It keeps slot 0, the root ConstraintLayout, for itself. No variable or expression
 * is bound, so the dirty flag only records whether a rebind is pending.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.game.sdk.R;

public class ActEmojiDetailBindingImpl extends ActEmojiDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, the id in slot 2 is cast to ImageView and becomes backicon, slot 1 becomes
        // layoutTitle, and slot 6 becomes ivEmoji. The array size of 7 given to mapBindings must
        // stay above the largest slot, which is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364753, 1);
        sViewsWithIds.put(2131361999, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
        sViewsWithIds.put(2131363107, 4);
        sViewsWithIds.put(2131364887, 5);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.iv_emoji, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActEmojiDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActEmojiDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been found, then attaches this binding to the root and
        // requests the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Only resets the flag, after which hasPendingBindings returns false until invalidateAll
        // sets 0x1 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
