/*
 * Implements the comment image binding. mText is passed to roundImage through
 * bindImagePlaceholder, and mEnabled decides the visibility of rootLayout. setText and setEnabled
 * set bit 0x1 or 0x2 in mDirtyFlags, notify the property and request a rebind, while invalidateAll
 * sets 0x8, which forces both updates. executeBindings takes and clears the flags under the lock
 * and runs each update only when its own bit or 0x8 is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSubCommentAddImgBindingImpl extends ItemSubCommentAddImgBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only imageView is located by id and placed in slot 2. Slots 0 and 1 come from binding
        // tags.
        sViewsWithIds.put(2131363094, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSubCommentAddImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots in total: the root, roundImage and imageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSubCommentAddImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // imageView (slot 2) is not tag-cleared, because it was located by id.
        this.roundImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and both masks used in executeBindings, 0x9 and
                // 0xa, include it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three variable ids are recognised. An unknown id returns false and changes nothing.
        if (209 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (55 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setCallback((com.dalsalor.yiyuan.main.game.adapter.CommentImgAdapter.CommentImgListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x1 affects only the roundImage update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // Bit 0x2 affects only the rootLayout visibility update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Only stores the callback: it sets no dirty bit, sends no notification and requests no
     * rebind. executeBindings never reads mCallback, so changing it alone updates nothing on
     * screen.
     */
    public void setCallback(@Nullable com.dalsalor.yiyuan.main.game.adapter.CommentImgAdapter.CommentImgListener Callback) {
        this.mCallback = Callback;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so this pass works with one value of each even if
        // a setter runs meanwhile.
        java.lang.String text = mText;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;
        java.lang.Boolean enabled = mEnabled;

        // 0xa is the enabled bit 0x2 plus the full-refresh bit 0x8. safeUnbox turns a null Boolean
        // into false, so when enabled is unset, false is passed to the visibility adapter.
        if ((dirtyFlags & 0xaL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(enabled)
            androidxDatabindingViewDataBindingSafeUnboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
        }
        // 0x9 is the text bit 0x1 plus 0x8. For example, after only setEnabled, flags 0x2 & 0x9 =
        // 0, so the image is left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.roundImage, text, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisibility(this.rootLayout, androidxDatabindingViewDataBindingSafeUnboxEnabled);
        }
    }
    /**
     * The constructor's invalidateAll call replaces this all-ones starting value with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
