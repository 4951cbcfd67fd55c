/*
 * Concrete binding for the footer layout. Each setter stores a value, sets a dirty bit and asks
 * for a rebind. Later, executeBindings reads those bits and updates only the affected views. The
 * root layout's visibility follows the show flag through a project adapter, and the text view
 * shows the bottom text. Every access to the dirty flags is synchronized on this binding, because
 * setters and the rebind pass can run at different times.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapter2;

public class LayoutNoMoreSearchBottomBindingImpl extends LayoutNoMoreSearchBottomBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout rootLayout;

    // bit 0: showBottom, bit 1: bottomText, bit 2: full rebind
    public long mDirtyFlags = -1L;
    public LayoutNoMoreSearchBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two slots from the inflated root, with no included layouts and no extra id table,
        // then delegates to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public LayoutNoMoreSearchBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the text view and slot 0 the root layout. Zero local fields are declared, so
        // onFieldChange has nothing to observe.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNoMore.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit, so the first executeBindings
        // pushes both the show flag and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 38 is the id that setShowBottom notifies, and 37 the one setBottomText notifies. The
        // value for 38 is unboxed, so it must be a non-null Boolean.
        if (38 == variableId) {
            setShowBottom((Boolean) variable);
        }
        else if (37 == variableId) {
            setBottomText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowBottom(boolean ShowBottom) {
        this.mShowBottom = ShowBottom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setBottomText(@Nullable String BottomText) {
        this.mBottomText = BottomText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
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
        boolean showBottom = mShowBottom;
        String bottomText = mBottomText;

        // Mask 0x5 covers the show bit and the full-rebind bit. After construction the flags are
        // 0x4, so both branches run. A lone setShowBottom leaves 0x1, which skips the text update.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter2.setVisible(this.rootLayout, showBottom);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvNoMore, bottomText);
        }
    }
}
