/*
 * Concrete binding that loads the bound image URL into secondImage. The constructor maps the root,
 * the tagged secondImage and three id-only views into five slots, then marks everything dirty and
 * requests a rebind. setImageUrl records the URL and sets dirty bit 0. executeBindings takes and
 * clears the flags under the lock and calls ImageBindingAdapter.bindImagePlaceholder with null as
 * its third argument. No observable fields are registered, so onFieldChange always reports no
 * change.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.game.sdk.R;

public class FloatDownViewBindingImpl extends FloatDownViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by binding tag fill slots 2 to 4; slot 0 is the root and
        // slot 1 is the tagged secondImage.
        sViewsWithIds.put(2131365756, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(2131363098, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FloatDownViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FloatDownViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.RoundImageView) bindings[4]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (com.dalsalor.yiyuan.custom.ProgressView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.secondImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone forces a full pass, because the 0x3 mask in executeBindings includes
                // it.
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
        // 42: id of the imageUrl variable
        if (42 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0 marks the URL as changed. requestRebind then schedules executeBindings instead
            // of loading the image immediately.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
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
        java.lang.String imageUrl = mImageUrl;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the adapter
        // runs even while the URL is still null.
        if ((dirtyFlags & 0x3L) != 0) {

                com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.secondImage, imageUrl, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
