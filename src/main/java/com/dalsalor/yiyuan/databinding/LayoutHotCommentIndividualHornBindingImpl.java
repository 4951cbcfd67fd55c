/*
 * Binds a CharSequence to a layout made of a single TextView. The text is always shown, and a
 * background drawable is applied only when the text is non-empty. setText records dirty bit 0x1
 * and requests a rebind. executeBindings takes and clears the flags under the lock on this, then
 * sets both the text and the background in one pass.
 */
package com.dalsalor.yiyuan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutHotCommentIndividualHornBindingImpl extends LayoutHotCommentIndividualHornBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; the one binding slot is filled by the root itself.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView mboundView0;
    // bit 0 (0x1L): text changed, bit 1 (0x2L): full rebind requested
    public long mDirtyFlags = -1L;

    public LayoutHotCommentIndividualHornBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot is mapped, and the root TextView occupies it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public LayoutHotCommentIndividualHornBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is handled; any other id returns false.
        if (21 == variableId) {
            setText((CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable CharSequence Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence text = this.text;
        int backgroundResource = 0;
        // This value is non-zero when either the text bit or the full-rebind bit is set.
        long changed = dirtyFlags & 0x3L;

        if (changed != 0) {
            boolean textIsEmpty = TextUtils.isEmpty(text);
            if (changed != 0) {
                // These bits record which branch of the emptiness test was taken. They lie outside
                // the 0x3 mask, so the view update below depends only on the original two bits.
                dirtyFlags |= textIsEmpty ? 0x8L : 0x4L;
            }
            // the background is only shown when there is text
            if (!textIsEmpty) {
                backgroundResource = 2131230950;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, text);
            // With a null or empty text, backgroundResource stays 0, and setBackgroundResource(0)
            // removes any background. With a non-empty text, the drawable set above is applied
            // instead.
            this.mboundView0.setBackgroundResource(backgroundResource);
        }
    }
}
