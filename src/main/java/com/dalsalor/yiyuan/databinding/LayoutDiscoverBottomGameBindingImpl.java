/*
 * Binds one game tag entry. setGameTag stores a GameTagBean under dirty bit 0x1 and schedules a
 * rebind, and executeBindings then loads the tag's icon into iconView and its name into nameView.
 * invalidateAll sets bit 0x2, which rebinds both from the current bean and also applies
 * boldAndFaked to nameView, so that style is set only at construction and on full invalidations.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDiscoverBottomGameBindingImpl extends LayoutDiscoverBottomGameBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This is null because every view in this layout is reached by its binding slot and none
        // by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView nameView;

    public LayoutDiscoverBottomGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root ConstraintLayout, 1 is the icon and 2 is the name
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutDiscoverBottomGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        // nameView is declared here, not in the base, so the base class exposes only the root and
        // the icon.
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones start value of mDirtyFlags with 0x2, so the first pass
        // binds from mGameTag even if it is still null.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 24 is the only one accepted; a value that is not a GameTagBean throws
        // ClassCastException in the cast.
        if (24 == variableId) {
            setGameTag((com.dalsalor.yiyuan.bean.category.GameTagBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameTag(@Nullable com.dalsalor.yiyuan.bean.category.GameTagBean GameTag) {
        this.mGameTag = GameTag;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, so the bold style is not skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are swapped out under the lock, so a setGameTag during this pass triggers a
        // further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.category.GameTagBean gameTag = mGameTag;
        java.lang.String gameTagIcon = null;
        java.lang.String gameTagTagName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean both locals stay null, so the icon is bound with a null source
                // and the name text is set to null.
                if (gameTag != null) {
                    // read gameTag.icon
                    gameTagIcon = gameTag.getIcon();
                    // read gameTag.tagName
                    gameTagTagName = gameTag.getTagName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.iconView, gameTagIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, gameTagTagName);
        }
        // Bit 0x2 comes only from invalidateAll, so changing the tag never reapplies boldAndFaked.
        if ((dirtyFlags & 0x2L) != 0) {

            app.binding.BindingAdapters.boldAndFaked(this.nameView, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameTag
        flag 1 (0x2L): null
    flag mapping end*/
}
