/*
 * Shows a GameInfoTagBean's name in nameText on a CardView root. mapBindings fills four slots: 0
 * is the CardView and 1 is nameText, both found by binding tag, while 2 is container and 3 is
 * icon, both found by id key. setTag, or setVariable with id 23, sets bit 0x1 and invalidateAll
 * sets 0x2. executeBindings writes only nameText; icon and container are never changed here.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutGameInfoNormalTagBindingImpl extends LayoutGameInfoNormalTagBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two id keys put container in slot 2 and icon in slot 3. These views carry no binding
        // expression, so there are no tags for them to clear.
        sViewsWithIds.put(2131363572, 2);
        sViewsWithIds.put(2131363138, 3);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public LayoutGameInfoNormalTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 4: two views found by tag plus two found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutGameInfoNormalTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root CardView has no field in the base class, so it is kept here and reached only
        // through slot 0.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x2 passes the 0x3 mask, so the first bind writes nameText
                // even when no tag has been set.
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
        // 23 matches the id that setTag reports, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (23 == variableId) {
            setTag((com.dalsalor.yiyuan.bean.game.GameInfoTagBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTag(@Nullable com.dalsalor.yiyuan.bean.game.GameInfoTagBean Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This only notifies listeners and schedules a rebind; nameText changes when
        // executeBindings runs.
        notifyPropertyChanged(23);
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
            // The snapshot and the reset happen under one lock, so a concurrent setTag sets its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dalsalor.yiyuan.bean.game.GameInfoTagBean tag = mTag;
        java.lang.String tagName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null tag leaves tagName null, so nameText is cleared.
                if (tag != null) {
                    // read tag.name
                    tagName = tag.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, tagName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tag
        flag 1 (0x2L): null
    flag mapping end*/
}
