/*
 * Binds a bottom chat panel whose root FrameLayout holds two included layouts, a kit panel and an
 * emoji panel, each with its own child binding. Invalidation, pending-binding checks, lifecycle
 * owner and execution are all passed on to both children, while this binding keeps only a
 * dirty-flag word noting which child reported a change. The model setter only stores the view
 * model and does not mark anything dirty.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NimChartBottomBindingImpl extends NimChartBottomBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 3 matches the three binding slots; setIncludes at index 0 places both includes
        // under the root view, with the kit layout in slot 1 and the emoji layout in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"nim_chart_kit", "nim_chart_emoji"},
            new int[] {1, 2},
            new int[] {com.dalsalor.yiyuan.R.layout.nim_chart_kit,
                com.dalsalor.yiyuan.R.layout.nim_chart_emoji});
        // No views are looked up by id, so every tracked object comes from the root or the two
        // includes.
        sViewsWithIds = null;
    }

    public NimChartBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-element array: slot 0 is the root FrameLayout, slot 1 the kit
        // binding, slot 2 the emoji binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public NimChartBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local observed-field count, matching onFieldChange's cases 0 (emoji) and 1
        // (kit).
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (com.dalsalor.yiyuan.databinding.NimChartEmojiBinding) bindings[2]
            , (com.dalsalor.yiyuan.databinding.NimChartKitBinding) bindings[1]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(this.includeEmoji);
        setContainedBinding(this.includeKit);
        setRootTag(root);
        // Sets the initial dirty state and schedules the first bind for this binding and both
        // children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is bit 3, outside the mapped bits 0 and 1; being nonzero, it keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x8L;
        }
        includeKit.invalidateAll();
        includeEmoji.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock first, then each child, so a pending rebind in
            // either child also counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeKit.hasPendingBindings()) {
            return true;
        }
        if (includeEmoji.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 217 is the model variable id; any other id returns false so the caller knows the value
        // was not taken.
        if (217 == variableId) {
            setModel((com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel Model) {
        // Unlike the emoji binding's setModel, no dirty bit is set and no rebind is requested, so
        // a new model alone does not trigger executeBindings here.
        this.mChartRoomViewModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeKit.setLifecycleOwner(lifecycleOwner);
        includeEmoji.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 follow the flag mapping; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmojiBinding((com.dalsalor.yiyuan.databinding.NimChartEmojiBinding) object, fieldId);
            case 1 :
                return onChangeKitBinding((com.dalsalor.yiyuan.databinding.NimChartKitBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmojiBinding(com.dalsalor.yiyuan.databinding.NimChartEmojiBinding EmojiBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKitBinding(com.dalsalor.yiyuan.databinding.NimChartKitBinding KitBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read, because each run executes both children
            // regardless of which bit was set.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeKit);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeEmoji);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeEmoji
        flag 1 (0x2L): includeKit
    flag mapping end*/
}
