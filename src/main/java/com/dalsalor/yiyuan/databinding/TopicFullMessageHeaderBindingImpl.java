/*
 * Implements the header binding by recording pinned and highlighted changes as bit flags and
 * applying them on the next rebind. Pinned alone drives the flag on the root layout and the
 * subtitle. The avatar and title get pinned only when highlighted is true, and false otherwise.
 * Each setter stores its value, marks its bit, notifies its property id and requests a rebind;
 * executeBindings consumes the bits and only touches views whose inputs changed.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.base.ViewBindingAdapter2;

public class TopicFullMessageHeaderBindingImpl extends TopicFullMessageHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found by tag, filling all four slots of the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public TopicFullMessageHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TopicFullMessageHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout tags: 0 is the root, 1 the subtitle, 2 the avatar and 3
        // the title.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means everything changed; 0x1 is pinned, 0x2 is highlighted, and 0x8 and
                // 0x10 are derived only inside executeBindings.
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
        // 173 is the pinned variable id and 68 the highlighted one; a value of another type throws
        // ClassCastException at the cast.
        if (173 == variableId) {
            setPinned((java.lang.Boolean) variable);
        }
        else if (68 == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPinned(@Nullable java.lang.Boolean Pinned) {
        this.pinned = Pinned;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    @Override
    public void setHighlighted(@Nullable java.lang.Boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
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
        java.lang.Boolean pinned = this.pinned;
        java.lang.Boolean highlighted = this.highlighted;
        boolean pinnedUnbox = false;
        boolean pinnedBooleanValueBooleanValueHighlightedHighlightedBooleanValueAndroidViewViewGONEAndroidViewViewVISIBLE = false;
        boolean booleanValueHighlighted = false;

        // Mask 0x5 means pinned changed or everything was invalidated; safeUnbox turns a null
        // pinned into false.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(pinned)
                    pinnedUnbox = androidx.databinding.ViewDataBinding.safeUnbox(pinned);
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(highlighted)
                booleanValueHighlighted = androidx.databinding.ViewDataBinding.safeUnbox(highlighted);

            // 0x10 records that highlighted is true, which means pinned must be read even when
            // only highlighted changed.
            if((dirtyFlags & 0x7L) != 0) {
                if(booleanValueHighlighted) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Needed because a change to highlighted alone skips the 0x5 read above; with pinned true
        // and highlighted newly true, the avatar must still receive true.
        if ((dirtyFlags & 0x10L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(pinned)
                    pinnedUnbox = androidx.databinding.ViewDataBinding.safeUnbox(pinned);
        }

        // The value stays false unless highlighted is true, so it equals highlighted AND pinned;
        // for example, pinned true with highlighted false gives false.
        if ((dirtyFlags & 0x7L) != 0 && booleanValueHighlighted) {

                // read highlighted && pinned
                pinnedBooleanValueBooleanValueHighlightedHighlightedBooleanValueAndroidViewViewGONEAndroidViewViewVISIBLE = pinnedUnbox;
        }

        // Root and subtitle follow pinned directly, so a change to highlighted alone leaves them
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter2.setFlag(this.rootLayout, pinnedUnbox);
            ViewBindingAdapter2.setFlag(this.subtitleText, pinnedUnbox);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter2.setFlag(this.avatarImage, pinnedBooleanValueBooleanValueHighlightedHighlightedBooleanValueAndroidViewViewGONEAndroidViewViewVISIBLE);
            ViewBindingAdapter2.setFlag(this.titleText, pinnedBooleanValueBooleanValueHighlightedHighlightedBooleanValueAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
