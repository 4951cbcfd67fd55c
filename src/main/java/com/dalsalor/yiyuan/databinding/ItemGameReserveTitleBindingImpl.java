/*
 * Binds one nullable title string to a title row. setTitle or setVariable stores the string and
 * sets a dirty bit. The next executeBindings copies the string into titleView and passes whether
 * it is blank to bindVisibility for titleLayout. Dirty bits are read and cleared under the
 * instance lock, so a title set during a binding pass is kept for the next pass.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.utils.StringUtils2;

/**
 * Generated DataBinding for ItemGameReserveTitle.
 */
public class ItemGameReserveTitleBindingImpl extends ItemGameReserveTitleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 means the title changed and bit 2 means a full refresh. The -1 start value is replaced
     * by 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final TextView titleView;

    public ItemGameReserveTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for two slots. Index 0 is the root LinearLayout and index 1 the
        // TextView, matching the casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemGameReserveTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
        titleLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, so only the refresh bit 2 is set until a setter adds bit
            // 1.
            mDirtyFlags = 2L;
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
    public void setTitle(@Nullable String Title) {
        // The title is kept in firstIcon, which is the field executeBindings reads back.
        this.firstIcon = Title;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only variable id 198 is accepted. Any other id changes nothing and returns false.
        if (198 == variableId) {
            setTitle((String) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Title = this.firstIcon;
        // Example: after setTitle on a fresh binding the flags are 2|1 = 3, so the blank check
        // runs. With flags 0 the value is false and neither view is touched.
        boolean dirtyFlagsSet = (dirtyFlags & 0b11) != 0
            ? StringUtils2.isBlank(Title)
            : false;
        if ((dirtyFlags & 0b11) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.bindVisibility(this.titleLayout, dirtyFlagsSet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, Title);
        }
    }
}
