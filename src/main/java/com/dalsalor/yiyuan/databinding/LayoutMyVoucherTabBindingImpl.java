/*
 * Binds the voucher tab's selected flag and content string to its one TextView, styling the view
 * by selection and showing the content as its text. Each setter stores the value, sets its dirty
 * bit, notifies listeners with the property ID and requests a rebind. setVariable routes IDs 90
 * and 21 to these setters. executeBindings takes and clears the dirty bits under the lock, then
 * updates only the view properties whose inputs changed.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutMyVoucherTabBindingImpl extends LayoutMyVoucherTabBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no ID table, so mapBindings fills the two slots with the root at index 0 and
        // the TextView at index 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public LayoutMyVoucherTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutMyVoucherTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything is dirty. Because 0x4 falls inside both the 0x5 and 0x6
                // masks in executeBindings, the next pass sets the background, the color and the
                // text.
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
            if (90 == variableId) {
                setSelected((java.lang.Boolean) variable);
            }
            else if (21 == variableId) {
                setContent((java.lang.String) variable);
            }
            else {
                // Any other ID returns false, which tells the caller that no field here took the
                // variable.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step matters. A setter that runs during this
        // pass sets its bit again and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = mSelected;
        java.lang.String content = mContent;

        int textColor = 0;
        android.graphics.drawable.Drawable background = null;

        // Mask 0x5 covers the selected bit and the invalidate-all bit. For example, after a first
        // pass, setSelected(true) leaves dirtyFlags at 0x1. Then 0x1 & 0x5 is nonzero, so the
        // styling is recomputed, while 0x1 & 0x6 is zero, so the text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null selected unboxes to false, so the unselected color and background apply.
                boolean selectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x5L) != 0) {
                if(selectedUnboxed) {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

                // True picks the first color and drawable resource and false picks the second
                // pair. Both are resolved from the TextView's context.
                textColor = ((selectedUnboxed) ? (getColorFromResource(mboundView1, 2131099781)) : (getColorFromResource(mboundView1, 2131099930)));
                if (selectedUnboxed) {
                        background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), 2131231217);
                }
                else {
                        background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), 2131231218);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, background);
            this.mboundView1.setTextColor(textColor);
        }
        // Mask 0x6 covers the content bit and the invalidate-all bit, so the text is set only when
        // content changed or on a full pass. A null content is passed through to the adapter as
        // is.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, content);
        }
    }
    // dirty flag: 0x1 selected, 0x2 content, 0x4 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
