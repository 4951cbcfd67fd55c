/*
 * Binds the message list layout to a page. setPage stores it, marks bit 0x1 dirty and requests a
 * rebind, and executeBindings later reads the page's total count. A count above zero passes true
 * for the refresh layout and the list and false for the empty view. A null page, or a count of
 * zero or less, reverses that. No view ids are mapped, so every slot is filled from the layout's
 * tagged views, and the constructor then clears those tags.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDzhfBindingImpl extends ActivityDzhfBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are mapped by id; all four slots are found through tags in the layout.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityDzhfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityDzhfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.EmptyView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.emptyView.setTag(null);
        this.refreshLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and setPage's 0x1 marks a new page, so the mask 0x3
                // in executeBindings covers both.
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
            // 217 is the page variable id, and setPage also announces it as the changed property.
            if (217 == variableId) {
                setPage((com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page Page) {
        this.mPage = Page;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the scheduled pass sees the
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean page_isTrue = false;
        boolean page_isFalse = false;
        synchronized(this) {
            // Copying and clearing under the lock means a setPage that arrives during this pass
            // sets a fresh bit and triggers its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works from a single page.
        com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page page = mPage;
            if ((dirtyFlags & 0x3L) != 0) {
                        // a missing page counts as empty
                        int pageTotalCountInt0 = 0;
                        if (page != null) {
                            pageTotalCountInt0 = page.getTotalCount();
                        }
                        // For example, a total count of 5 makes page_isTrue true, so the list pair
                        // gets true; a count of 0 makes page_isFalse true, so only the empty view
                        // gets true.
                        final boolean pageTotalCountInt0Boolean0 = pageTotalCountInt0 > 0;

                        page_isTrue = pageTotalCountInt0Boolean0;
                        page_isFalse = !pageTotalCountInt0Boolean0;
                }
        // The same mask guards the view writes, so a pass with no flags set touches no view.
        if ((dirtyFlags & 0x3L) != 0) {
            // The two values are exclusive: the empty view always gets the opposite of the refresh
            // layout and the list.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.emptyView, page_isFalse);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.refreshLayout, page_isTrue);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.recyclerView, page_isTrue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
