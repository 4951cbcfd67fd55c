/*
 * Concrete binding for the game-list content layout. mapBindings fills a three-slot array from the
 * inflated tree: slot 0 is the root ConstraintLayout, slot 1 is the included game-layout binding,
 * and slot 2 is a Space found by id. The included binding is observed as local field 0, and its
 * changes set a dirty bit here. Invalidation, pending checks, lifecycle owner and execution are
 * each passed down to it, so both rebind together.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRecommendGameListContentBindingImpl extends ItemRecommendGameListContentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in total; index 0, the root, holds one include, which is placed into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_recommend_game_list_game"},
            new int[] {1},
            new int[] {2131559118});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this id goes to slot 2, which the constructor casts to Space.
        sViewsWithIds.put(2131361930, 2);
    }

    public ItemRecommendGameListContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemRecommendGameListContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, matching the single
        // case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.legacy.widget.Space) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dalsalor.yiyuan.databinding.ItemRecommendGameListGameBinding) bindings[1]
            );
        this.layoutContent.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.layoutContentGame);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock, because the child keeps and guards its own flags.
        layoutContentGame.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, even when this
        // binding's own flags are clear.
        if (layoutContentGame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutContentGame.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGameBinding((com.dalsalor.yiyuan.databinding.ItemRecommendGameListGameBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks this binding dirty; any other field id returns false and changes
     * nothing.
     */
    public final boolean onChangeGameBinding(com.dalsalor.yiyuan.databinding.ItemRecommendGameListGameBinding GameBinding, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, and then the included binding executes in the same pass.
        executeBindingsOn(layoutContentGame);
    }
    // Bit 0x1: the included game binding changed; bit 0x2: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
