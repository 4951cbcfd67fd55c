/*
 * Implements the reply-emoji binding by keeping a bitmask of which of the four variables, or the
 * included behavior-manager layout, has changed. In executeBindings those bits become visibility
 * settings and values forwarded to the include. Each setter stores its value, sets its bit under
 * the object lock, notifies listeners and schedules a rebind. The included binding is observed as
 * local field 0, so its own changes mark this binding dirty. Invalidation, pending checks, the
 * lifecycle owner and execution are all passed down to it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dalsalor.yiyuan.R;

public class LayoutReplyEmojiBindingImpl extends LayoutReplyEmojiBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the view at slot 2, and its binding is stored at slot 5 of the
        // nine-slot array that mapBindings fills; the three id-only views take slots 6 to 8.
        sIncludes.setIncludes(2, 
            new String[] {"layout_behavior_manager"},
            new int[] {5},
            new int[] {com.dalsalor.yiyuan.R.layout.layout_behavior_manager});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.expand_view, 7);
        sViewsWithIds.put(R.id.recycler_view_expand, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public LayoutReplyEmojiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutReplyEmojiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.dalsalor.yiyuan.databinding.LayoutBehaviorManagerBinding) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Makes this binding the container of the include, so the include's rebind requests go
        // through this one.
        setContainedBinding(this.layoutBehaviorManager);
        this.emojiImageFirst.setTag(null);
        this.emojiImageSecond.setTag(null);
        this.emojiContainer.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerViewSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) is the full-rebind bit; every mask in executeBindings includes it,
                // so each block runs after invalidation.
                mDirtyFlags = 0x20L;
        }
        layoutBehaviorManager.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBehaviorManager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false so the caller knows it was not handled.
        if (10 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (22 == variableId) {
            setMoreOperation((com.dalsalor.yiyuan.bean.chart.MoreOperationBean) variable);
        }
        else if (136 == variableId) {
            setVisible((boolean) variable);
        }
        else if (118 == variableId) {
            setViewModel((com.dalsalor.yiyuan.main.chat.model.MorePopCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so it can observe lifecycle-aware data itself.
        layoutBehaviorManager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable com.dalsalor.yiyuan.main.chat.model.MorePopCallback ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is tested only by the 0x30 mask, which pushes the model into the include.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setMoreOperation(@Nullable com.dalsalor.yiyuan.bean.chart.MoreOperationBean MoreOperation) {
        this.mMoreOperation = MoreOperation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, the sole observed slot given by the constructor's
        // count of one.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLayoutBehaviorManager((LayoutBehaviorManagerBinding) object, fieldId);
    }

    // Marks the included layout dirty when any of its properties change
    public final boolean onChangeLayoutBehaviorManager(LayoutBehaviorManagerBinding layoutBehaviorManager, int fieldId) {
        // Field id 0 means all properties changed. Bit 0x1 matches none of the masks in
        // executeBindings, so it only leads to the include's own execution at the end.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter called during binding sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean expanded = mExpanded;
        com.dalsalor.yiyuan.bean.chart.MoreOperationBean moreOperation = mMoreOperation;
        boolean visible = mVisible;
        com.dalsalor.yiyuan.main.chat.model.MorePopCallback viewModel = mViewModel;
        boolean notVisible = false;
        // notExpanded is computed, and read, only when the expanded bit or the full-rebind bit is
        // set.
        boolean notExpanded = (dirtyFlags & 0x22L) != 0 ? !expanded : false;

        if ((dirtyFlags & 0x28L) != 0) {
                notVisible = !visible;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The include root gets !visible and recyclerViewSecond gets visible, so one is passed
            // true and the other false. For example, setVisible(true) gives dirty 0x8; 0x8 & 0x28
            // is nonzero, so the include root is passed false.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.layoutBehaviorManager.getRoot(), notVisible);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.recyclerViewSecond, visible);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.layoutBehaviorManager.setMoreOperation(moreOperation);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.layoutBehaviorManager.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The two emoji images likewise get opposite values: expanded true passes true to the
            // first image and false to the second.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.emojiImageFirst, expanded);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.emojiImageSecond, notExpanded);
        }
        // Runs last so the include executes with the operation and model just forwarded in this
        // pass.
        executeBindingsOn(layoutBehaviorManager);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBehaviorManager
        flag 1 (0x2L): expanded
        flag 2 (0x4L): moreOperation
        flag 3 (0x8L): visible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
