/*
 * Renders a GameTagListBean into a label. The bean's name goes to the text view, its content color
 * to the text color, and its color list to the background view's tint. setTag stores the bean,
 * raises dirty bit 0 under the lock and requests a rebind, and invalidateAll raises bit 1.
 * executeBindings clears both bits and applies all three values together.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLabelNormalBindingImpl extends ItemLabelNormalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLabelNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the root ConstraintLayout, 1 the background view and 2
        // the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemLabelNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.backgroundView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the label is drawn even before any setTag call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 23 is the id that setTag reports through notifyPropertyChanged. Other ids return false
        // and leave the bean unchanged.
        if (23 == variableId) {
            setTag((com.dalsalor.yiyuan.bean.main.GameTagListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTag(@Nullable com.dalsalor.yiyuan.bean.main.GameTagListBean Tag) {
        // Null is accepted, and executeBindings then writes default values into the views.
        this.mTag = Tag;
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
            // Copying and clearing under the lock means a setTag call made during this pass gets
            // its own later pass.
            mDirtyFlags = 0;
        }
        int tagGetContentColor = 0;
        com.dalsalor.yiyuan.bean.main.GameTagListBean tag = mTag;
        java.lang.String tagName = null;
        android.content.res.ColorStateList tagGetBgBackGround = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, the name is null, the color int is 0 (fully transparent text)
                // and the tint list is null.
                if (tag != null) {
                    // read tag.contentColor
                    tagGetContentColor = tag.getContentColor();
                    // read tag.name
                    tagName = tag.getName();
                    // read tag.bgBackGround
                    tagGetBgBackGround = tag.getBgBackGround();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, tagName);
            // The color is a packed ARGB int; for example, 0xFFFF0000 gives opaque red text.
            this.nameText.setTextColor(tagGetContentColor);
            // setBackgroundTintList exists only from API 21, so on older builds the background
            // keeps its layout appearance. A null list removes any tint.
            if (getBuildSdkInt() >= 21) {
                this.backgroundView.setBackgroundTintList(tagGetBgBackGround);
            }
        }
    }
    // dirty flags: bit 0 (0x1L) tag changed, bit 1 (0x2L) full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
