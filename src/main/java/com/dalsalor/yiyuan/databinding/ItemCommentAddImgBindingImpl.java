/*
 * Pushes the text and enabled variables of an image cell into its three views. Each setter raises
 * its own dirty bit (0x1 for text, 0x2 for enabled) and requests a rebind, while invalidateAll
 * raises 0x8. executeBindings clears the flags under the lock, then updates the enabled state when
 * 0x2 or 0x8 is set and reloads the image when 0x1 or 0x8 is set. For example, setEnabled(true)
 * alone enables the rounded image and thumbnail, disables the badge and leaves the loaded image
 * untouched.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.main.game.adapter.CommentImgAdapter;

public class ItemCommentAddImgBindingImpl extends ItemCommentAddImgBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    // dirty flag
    public long mDirtyFlags = -1L;

    public ItemCommentAddImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected: index 0 is the root layout, 1 the badge, 2 the rounded image
        // and 3 the thumbnail, as cast in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCommentAddImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            );
        this.roundImage.setTag(null);
        this.thumbnail.setTag(null);
        this.badge.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 matches both masks 0xa and 0x9, so a full invalidation sets the enabled
                // state and loads the image in one pass.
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
        // IDs 209, 55 and 17 select text, enabled and listener in that order; any other ID returns
        // false.
        if (209 == variableId) {
            setText((String) variable);
        }
        else if (55 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (17 == variableId) {
            setListener((CommentImgAdapter.CommentImgListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setListener(@Nullable CommentImgAdapter.CommentImgListener Listener) {
        // Unlike the other two setters, this stores the listener without raising a dirty bit or
        // requesting a rebind.
        this.mListener = Listener;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting inside the lock means a setter called during the updates below raises a
            // new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        String text = mText;
        Boolean enabled = mEnabled;

        // safeUnbox turns a null enabled into false, so with no value set the rounded image and
        // thumbnail are disabled.
        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindingAdapter2.setViewEnabled(this.roundImage, ViewDataBinding.safeUnbox(enabled));
            ViewBindingAdapter2.setViewEnabled(this.thumbnail, ViewDataBinding.safeUnbox(enabled));
            // The badge always takes the opposite state: enabled true disables it, and false or
            // null enables it.
            ViewBindingAdapter2.setViewEnabled(this.badge, ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(enabled))));
        }
        // A null text is still passed to the loader, so clearing the text reloads the rounded
        // image with no source.
        if ((dirtyFlags & 0x9L) != 0) {

            ImageBindingAdapter.bindImagePlaceholder(this.roundImage, text, (android.graphics.drawable.Drawable) null);
        }
    }
}
