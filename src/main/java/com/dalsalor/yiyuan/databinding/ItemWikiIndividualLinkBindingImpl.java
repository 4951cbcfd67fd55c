/*
 * Writes three bound values into the wiki link item: text into the TextView, an image URL into the
 * ImageView through ImageBindingAdapter, and a visibility Boolean onto a separate plain View. Each
 * setter stores its value, sets its own dirty bit and asks for a rebind. executeBindings later
 * takes and clears all the bits at once. It only touches views whose bit, or the full-invalidate
 * bit 0x8L, is set. setVariable routes numeric variable ids to the setters.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class ItemWikiIndividualLinkBindingImpl extends ItemWikiIndividualLinkBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.view.View mboundView3;

    public ItemWikiIndividualLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root, the image, the text view and the plain View cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemWikiIndividualLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L marks everything dirty, because each view's mask in executeBindings
                // includes it.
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
        // Ids 27, 64 and 46 match the ids each setter passes to notifyPropertyChanged. Any other
        // id returns false and leaves the binding unchanged, and a value of the wrong type makes
        // the cast throw ClassCastException.
        if (27 == variableId) {
            setText((java.lang.CharSequence) variable);
        }
        else if (64 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.CharSequence Text) {
        this.mText = Text;
        synchronized(this) {
            // The bit is ORed in, so changes made before the next pass add up instead of replacing
            // each other.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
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
            // Copying and clearing under one lock means a setter that runs during this pass sets a
            // fresh bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence text = mText;
        java.lang.String imageUrl = mImageUrl;
        java.lang.Boolean visible = mVisible;
        int visibleViewGONEViewVISIBLE = 0;

        // 0xcL is the visible bit plus the full bit. For example, setVisible(null) or
        // setVisible(false) gives visibleValue false and View.GONE, while setVisible(true) leaves
        // 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
            // a null value counts as false
            boolean visibleValue = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= visibleValue ? 0x20L : 0x10L;
            }
            if (!visibleValue) {
                visibleViewGONEViewVISIBLE = android.view.View.GONE;
            }
        }
        // 0xaL is the imageUrl bit plus the full bit.
        if ((dirtyFlags & 0xaL) != 0) {
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.mboundView1, imageUrl, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView3.setVisibility(visibleViewGONEViewVISIBLE);
            VdsAgent.onSetViewVisibility(this.mboundView3, visibleViewGONEViewVISIBLE);
        }
        // 0x9L is the text bit plus the full bit, so a pass after only setText skips the image and
        // visibility work.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8L
     * before any pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): visible
        flag 3 (0x8L): null
        flag 4 (0x10L): visible is false
        flag 5 (0x20L): visible is true
    flag mapping end*/
}
