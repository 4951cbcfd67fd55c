/*
 * Shows one CommunityNotice as an icon and a title. setNotice stores the notice, marks bit 0x1 and
 * requests a rebind. executeBindings then reads the title and icon from the notice and writes them
 * to the two views. With no included layouts and no observed fields, changes arrive only through
 * setNotice or invalidateAll.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.chart.community.CommunityNotice;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;

public class ItemCommunityNoticeBindingImpl extends ItemCommunityNoticeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no includes and no views found by id.
        // mapBindings fills its 3 slots from binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleView;

    public ItemCommunityNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemCommunityNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, so onFieldChange can always return false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits above the single notice flag. executeBindings tests 0x3, so either bit
                // rewrites both views.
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
        // Only variable id 23 is accepted, and any other id returns false. A value that is not a
        // CommunityNotice fails at the cast.
        if (23 == variableId) {
            setNotice((com.dalsalor.yiyuan.bean.chart.community.CommunityNotice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotice(@Nullable CommunityNotice Notice) {
        this.notice = Notice;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        com.dalsalor.yiyuan.bean.chart.community.CommunityNotice notice = this.notice;
        java.lang.String noticeIcon = null;

        // Example: after setNotice(n), dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the title
        // and icon are read from n. If the notice is null, both stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (notice != null) {
                    // read notice.title
                    title = notice.getTitle();
                    // read notice.icon
                    noticeIcon = notice.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Nulls, including those from a null notice, go straight to the adapters. The image
            // adapter's third argument is always null here.
            ImageBindingAdapter.bindImagePlaceholder(this.icon, noticeIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notice
    flag mapping end*/
}
