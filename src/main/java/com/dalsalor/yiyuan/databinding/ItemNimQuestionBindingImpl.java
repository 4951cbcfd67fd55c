/*
 * Binds the item's avatar image and time text from the two string variables. Bit 0x1 marks
 * content, 0x2 marks title and 0x4 marks a full invalidate. executeBindings takes and clears the
 * flag word under the lock, then updates each view only when a bit in that view's mask is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.yaoyue.release.boxlibrary.R;

public class ItemNimQuestionBindingImpl extends ItemNimQuestionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id into slots 3 to 6, while slots 1 and 2 come from
        // tagged views; with the root at 0, that makes seven slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_avatar, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.tv_action, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public ItemNimQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemNimQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: for example, slot 5 becomes titleText and slot
        // 2 becomes timeText.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Only the avatar, root and time-text views are cleared here; they are the ones the
        // bindings update or hold as root.
        this.avatar.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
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
        // 115 selects content and 61 selects title; any other id is declined with false.
        if (115 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (61 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 115 are notified, and then the view update is scheduled rather
        // than run immediately.
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock keeps a setter that races with this pass from
        // losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Content = mContent;
        java.lang.String Title = mTitle;
        // Mask 0x6 means title (0x2) or invalidate (0x4); for example, a setContent alone sets
        // only 0x1, so this image call is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingAdapter.bindImagePlaceholder(this.avatar, Title, null);
        }
        // Mask 0x5 means content (0x1) or invalidate (0x4); after the constructor's invalidateAll
        // both masks match, so the first pass sets both views, even to null.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, Content);
        }
    }
    /**
     * All bits start set, and invalidateAll in the constructor replaces them with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
