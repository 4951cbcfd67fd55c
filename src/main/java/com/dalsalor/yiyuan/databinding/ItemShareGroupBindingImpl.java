/*
 * Binds one share-group row: a ShareGroupInfo given through setInfo or setVariable is read in
 * executeBindings, which loads its icon into the image view and its room name into the name text
 * view. The setters and invalidateAll only raise bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, and it touches the
 * views only when bit 0x1 or 0x2 was set. The constructor clears the view tags after lookup and
 * ends with invalidateAll, so the first rebind applies the current info even when that info is
 * null.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.R;

public class ItemShareGroupBindingImpl extends ItemShareGroupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // line_v has no binding expression, so it is found by its id and put in slot 3 of the
        // four-slot bindings array; the constructor then casts that slot to a plain View.
        sViewsWithIds.put(R.id.line_v, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public ItemShareGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-element array with the tagged views and the id-mapped view, and
        // the second constructor reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemShareGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        // Clearing the tags that mapBindings used for lookup leaves the views' tags free for other
        // use once binding is set up.
        this.image.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones initial value with the
                // full-rebind bit alone, which the 0x3 mask in executeBindings still matches.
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
        // Variable id 23 is the only one accepted; a value that is not a ShareGroupInfo throws
        // ClassCastException at the cast, and any other id returns false without changing state.
        if (23 == variableId) {
            setInfo((com.dalsalor.yiyuan.bean.chart.share.ShareGroupInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.dalsalor.yiyuan.bean.chart.share.ShareGroupInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and zeroing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoName = null;
        java.lang.String infoIcon = null;
        com.dalsalor.yiyuan.bean.chart.share.ShareGroupInfo info = this.mInfo;

        // Mask 0x3 covers both the info bit and the full-rebind bit, so either one runs the same
        // path; a null info leaves both strings null, and the views are then bound with nulls.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.roomName
                    infoName = info.getRoomName();
                    // read info.icon
                    infoIcon = info.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.image, infoIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, infoName);
        }
    }
    // dirty flags: 0x1L info changed, 0x2L full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
