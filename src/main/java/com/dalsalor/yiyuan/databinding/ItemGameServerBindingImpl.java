/*
 * Fills a message-detail row from a NewMessageDetailBean. setMessageDetail or setVariable stores
 * the bean and sets dirty bit 0x1. executeBindings later copies the bean's title and creation-time
 * string into the two text views. The container and RecyclerView are only located by their view
 * ids and get no bound data here. The dirty bits are shared state guarded by the instance lock.
 * executeBindings takes and clears them in one step, so a bean set during a pass triggers another
 * pass.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.game.sdk.R;

public class ItemGameServerBindingImpl extends ItemGameServerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views with ids are found by id rather than by binding tag and land in slots 3
        // and 4. The root, createTimeView and titleView are the ones whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362214, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemGameServerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 createTimeView, 2 titleView, 3 container, 4 recyclerView, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemGameServerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.createTimeView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Called from the constructor, this replaces the all-ones initial value with just
                // the refresh bit 0x2.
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
        // Only variable id 23 maps to the bean. Passing an object of another type under that id
        // makes the cast throw ClassCastException.
        if (23 == variableId) {
            setMessageDetail((com.dalsalor.yiyuan.bean.message.NewMessageDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageDetail(@Nullable com.dalsalor.yiyuan.bean.message.NewMessageDetailBean MessageDetail) {
        this.mMessageDetail = MessageDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable matches, then schedules a rebind instead of
        // updating the views at once.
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
            mDirtyFlags = 0;
        }
        java.lang.String messageDetailTitle = null;
        java.lang.String messageDetailCreateTimeStr = null;
        com.dalsalor.yiyuan.bean.message.NewMessageDetailBean messageDetail = this.mMessageDetail;

        // Mask 0x3 covers both a new bean and a full refresh. For example, flags 0x1 or 0x2 each
        // enter this branch, while 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null and both text views are set from null.
                if (messageDetail != null) {
                    // read messageDetail.title
                    messageDetailTitle = messageDetail.getTitle();
                    // read messageDetail.createTimeStr
                    messageDetailCreateTimeStr = messageDetail.getCreateTimeStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, messageDetailCreateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, messageDetailTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
