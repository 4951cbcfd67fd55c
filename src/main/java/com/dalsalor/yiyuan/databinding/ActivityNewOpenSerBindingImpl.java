/*
 * Binds an OpenServerBean to the views of one layout. The constructor takes its views from the
 * array filled by mapBindings, clears their tags and marks everything dirty. setOpenServer and
 * invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings takes and clears those bits under the same lock, then reads the bean. From it,
 * it toggles the footer text, a middle text view and the empty layout, and sets the header text.
 */
package com.dalsalor.yiyuan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.details.OpenData;
import com.dalsalor.yiyuan.bean.details.OpenServerBean;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.yaoyue.release.boxlibrary.R;

import java.util.List;

public class ActivityNewOpenSerBindingImpl extends ActivityNewOpenSerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131364740, 5);
        sViewsWithIds.put(2131362509, 6);
        sViewsWithIds.put(R.id.list, 7);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView3;

    public ActivityNewOpenSerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are requested, covering indices 0 to 7, the highest index that the second
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityNewOpenSerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[1]
            , (TitleLayout) bindings[5]
            , (TextView) bindings[2]
            );
        // Each bound view's tag is cleared once the view is captured, and setRootTag then tags the
        // root with this binding.
        this.textFooter.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.layoutEmpty.setTag(null);
        this.textHeader.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings run even while the bean is
        // still null, so the views start in their null-bean state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag; executeBindings tests the mask 0x3, so either
                // this bit or the bean bit 0x1 refreshes every view.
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
        // Any other id returns false, which tells the caller that the variable does not belong to
        // this layout.
        if (23 == variableId) {
            setOpenServer((OpenServerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpenServer(@Nullable OpenServerBean OpenServer) {
        this.mOpenServer = OpenServer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 23, that setVariable accepts.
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
        // Copying and zeroing the flags inside one lock means a setter call made during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String openServerNoOpenRemark = null;
        boolean openServerOpenDataEmpty = false;
        List<OpenData> openServerList = null;
        int openServerListSize = 0;
        boolean openServerHasRemark = false;
        boolean openServerHasOpenData = false;
        boolean openServerListNotEmpty = false;
        OpenServerBean openServer = mOpenServer;

        // With a null bean, the list size is 0, so the footer is hidden, and the remark is null,
        // so the empty layout is hidden. openServerOpenDataEmpty stays false, so mboundView3 is
        // shown. With a bean holding 3 items and an empty remark, the footer shows and the empty
        // layout stays hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            if (openServer != null) {
                // read openServer.openDataIsEmpty()
                openServerOpenDataEmpty = openServer.openDataIsEmpty();
                // read openServer.noOpenRemark
                openServerNoOpenRemark = openServer.getNoOpenRemark();
                // read openServer.dataList
                openServerList = openServer.getDataList();
            }

            // read !openServer.openDataIsEmpty()
            openServerHasOpenData = !openServerOpenDataEmpty;
            // read !TextUtils.isEmpty(openServer.noOpenRemark)
            openServerHasRemark = !TextUtils.isEmpty(openServerNoOpenRemark);
            // read openServer.dataList.size()
            openServerListSize = openServerList != null ? openServerList.size() : 0;
            // read openServer.dataList.size() > 0
            openServerListNotEmpty = openServerListSize > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter2.setVisible(this.textFooter, openServerListNotEmpty);
            ViewBindingAdapter2.setVisible(this.mboundView3, openServerHasOpenData);
            ViewBindingAdapter2.setVisible(this.layoutEmpty, openServerHasRemark);
            TextViewBindingAdapter.setText(this.textHeader, openServerNoOpenRemark);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): openServer
        flag 1 (0x2L): null
    flag mapping end*/
}
