/*
 * Renders a GameServerItemContent into a row of two text views. setContent or setVariable stores
 * the object and sets dirty bit 0x1. executeBindings copies its title into titleView, and its
 * content text and colorRes into contentView. No views are looked up by id: the root and both text
 * views come from the three-slot bindings array. The dirty bits live in one field guarded by the
 * instance lock.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGameServerContentBindingImpl extends ItemGameServerContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout includes nothing and every bound view is reached
        // through its binding slot.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView contentView;

    public ItemGameServerContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root LinearLayout, 1 titleView, 2 contentView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemGameServerContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[2];
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit 0x2, so executeBindings enters its 0x3 branch even
                // before any content is set.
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
        // Variable id 23 is the only id accepted. Other ids return false and change nothing.
        if (23 == variableId) {
            setContent((com.dalsalor.yiyuan.bean.message.GameServerItemContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable com.dalsalor.yiyuan.bean.message.GameServerItemContent Content) {
        this.content = Content;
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
            // Snapshots and clears the flags together under the lock, so a setContent call during
            // binding sets a new bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentTitle = null;
        java.lang.String contentContent = null;
        int contentColorRes = 0;
        com.dalsalor.yiyuan.bean.message.GameServerItemContent content = this.content;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null content the title and text become null and the color stays 0.
                if (content != null) {
                    // read content.title
                    contentTitle = content.getTitle();
                    // read content.content
                    contentContent = content.getContent();
                    // read content.colorRes
                    contentColorRes = content.getColorRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, contentTitle);
            // setTextColor receives the getColorRes value as is. With null content that value is
            // 0.
            this.contentView.setTextColor(contentColorRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, contentContent);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
