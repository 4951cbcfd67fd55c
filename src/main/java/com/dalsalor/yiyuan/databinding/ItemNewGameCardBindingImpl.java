/*
 * Binds a game card item in which the selected flag chooses whether the cover image or the title
 * text is visible. Each setter sets its own dirty bit (0x1 title, 0x2 image URL, 0x4 selected),
 * and invalidateAll sets 0x8. executeBindings uses three masks that each include 0x8, so a value
 * change rewrites only the views that depend on it. The constructor maps the three views by tag
 * and invalidates everything, so the first pass fills them all.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemNewGameCardBindingImpl extends ItemNewGameCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemNewGameCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is rootLayout, 1 is cover and 2 is titleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemNewGameCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.cover.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies within each of the masks 0xc, 0xa and 0x9, so a full invalidation
                // rewrites visibility, image and text.
                mDirtyFlags = 0x8L;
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
        // The ids route to the title, image URL and selected setters; an unknown id returns false.
        if (198 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (200 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (91 == variableId) {
            // The value is cast to Boolean and unboxed into the primitive parameter, so a null
            // value for id 91 throws NullPointerException.
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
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
            // Zeroing the bits inside the lock makes setter calls made during this pass count
            // toward the next one.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String imageUrl = mImageUrl;
        boolean selected = mSelected;
        boolean selectedNot = false;

        // Example: selected true makes the cover visible and hides the title; selected false does
        // the reverse, so exactly one of the two is set visible.
        if ((dirtyFlags & 0xcL) != 0) {

                selectedNot = !selected;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisible(this.cover, selected);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisible(this.titleView, selectedNot);
        }
        // The image is loaded only when the URL changes or on full invalidation, even while the
        // cover is hidden, so it is ready when selection shows it.
        if ((dirtyFlags & 0xaL) != 0) {

            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.cover, imageUrl, null);
        }
        // Title text is rewritten only for a title change or full invalidation; toggling selection
        // changes only its visibility.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
