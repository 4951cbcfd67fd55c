/*
 * Implements the hot-search section binding by mapping the inflated tree into four slots and
 * tracking text, visibility and a full-rebind bit in mDirtyFlags. Each setter stores a value, sets
 * a bit, notifies listeners and schedules a rebind. executeBindings then shows or hides the root
 * according to visible, and shows the title and the view in slot 2 only when the text is
 * non-empty.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.R;

public class LayoutSearchHotSameBodyBindingImpl extends LayoutSearchHotSameBodyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is found by id; slots 0 to 2 come from binding tags on the root, the title
        // and a plain View.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.view.View mboundView2;

    public LayoutSearchHotSameBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutSearchHotSameBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; both masks in executeBindings include it.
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
        // An unknown id returns false; these ids match the ones the setters pass to
        // notifyPropertyChanged.
        if (205 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (107 == variableId) {
            setVisible((boolean) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter called during binding
            // triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        boolean visible = mVisible;
        boolean textIsNotEmpty = false;

        // TextUtils.isEmpty treats null and "" alike, so setText(null) and setText("") both
        // compute false and hide the title and the slot-2 view.
        if ((dirtyFlags & 0x5L) != 0) {
                // read !(TextUtils.isEmpty(text))
                textIsNotEmpty = !android.text.TextUtils.isEmpty(text);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Root visibility follows visible directly. For example, setVisible(false) gives dirty
            // 0x2; 0x2 & 0x6 is nonzero, so the root is passed false, while the text block is
            // skipped because 0x2 & 0x5 is zero.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.mboundView0, visible);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.mboundView2, textIsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, text);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.titleView, textIsNotEmpty);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): visible
        flag 2 (0x4L): null
    flag mapping end*/
}
