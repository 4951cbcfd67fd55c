/*
 * Binds the game-reserve layout, in which emptyVisible is the only value pushed into a view; it is
 * applied to emptyView through ViewBindingAdapter2.setVisible. The view tree is mapped into six
 * slots: slot 0 is the root and slot 1 the empty view, and slots 2-5 are found by id.
 * setEmptyVisible sets a dirty bit and requests a rebind. executeBindings applies the value if
 * that bit or the all bit is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.common.view.EmptyView;
import com.game.sdk.R;

public class FragmentGameReserveBindingImpl extends FragmentGameReserveBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts.
        sIncludes = null;
        // Slots 0 and 1 are not listed here; mapBindings reaches them through the layout's binding
        // tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.image, 2);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.space, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.loading_image, 5);
    }
    // views
    @NonNull
    public final EmptyView emptyView;

    public FragmentGameReserveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentGameReserveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.legacy.widget.Space) bindings[3]
            , (com.dalsalor.yiyuan.custom.LoadinIMG) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.emptyView = (EmptyView) bindings[1];
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit, and the 0x6 mask in executeBindings includes it. So the
                // first pass applies emptyVisible even when setEmptyVisible was never called,
                // using the default false.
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
        if (59 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (33 == variableId) {
            // Id 33 needs a non-null Boolean, because the cast unboxes it; null would throw
            // NullPointerException.
            setEmptyVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }

    @Override
    public void setEmptyVisible(boolean EmptyVisible) {
        this.mEmptyVisible = EmptyVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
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
        // Read after the flags are cleared, so it holds the latest value set before this pass
        // began.
        boolean emptyVisible = mEmptyVisible;

        if ((dirtyFlags & 0x6L) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.emptyView, emptyVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): emptyVisible
        flag 2 (0x4L): all
    flag mapping end*/
}
