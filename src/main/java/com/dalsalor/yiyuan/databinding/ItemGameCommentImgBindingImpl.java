/*
 * Binds one image address into a RoundImageView. setContent stores the string, sets dirty bit 0x1,
 * notifies property 209 and schedules a rebind. invalidateAll instead sets 0x2. executeBindings
 * takes and clears the bits under a lock and, if either bit was set, loads the address through
 * ImageBindingAdapter.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;

public class ItemGameCommentImgBindingImpl extends ItemGameCommentImgBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id alone, because the single image is also the root.
        sViewsWithIds = null;
    }
    // dirty flag
    public  long mDirtyFlags = -1L;

    public ItemGameCommentImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only: the RoundImageView, which is the layout root, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemGameCommentImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[0]
            );
        // Clears the marker tag mapBindings relied on, so the image's tag slot starts empty.
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The first pass runs with bit 0x2 alone, so a null content is still sent to the
                // adapter.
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
        // 209 is the only id accepted; any other variable id returns false.
        if (209 == variableId) {
            setContent((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(209);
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
            // Resetting inside the lock lets a setContent call made during this pass queue another
            // one.
            mDirtyFlags = 0;
        }
        String content = mContent;

        // Either bit triggers the load, so invalidateAll reloads the current address even when it
        // is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.bindImagePlaceholder(this.image, content, null);
        }
    }
}
