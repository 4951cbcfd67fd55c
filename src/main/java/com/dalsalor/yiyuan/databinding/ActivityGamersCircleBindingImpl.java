/*
 * Implements the circle-screen binding by tracking pending work in a bit mask and pushing two
 * variables into the included title binding. The static tables tell mapBindings where to put the
 * root, the included layout and the two id-bearing views in a four-slot array, and the constructor
 * reads views from that array. Setters mark bits and request a rebind. executeBindings later reads
 * and clears the bits under a lock, forwards the red-point bean and title view mode as their bits
 * require, then runs the child's own pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also reach into the included title binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.R;

public class ActivityGamersCircleBindingImpl extends ActivityGamersCircleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; its include at slot 1 is the title layout, inflated from the given
        // layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"gamers_circle_title_layout"},
                new int[] {1},
                new int[] {2131558886});
        // Maps two view ids to slots 2 and 3, which the constructor reads as the ViewPager2 and
        // the loading view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365840, 2);
        sViewsWithIds.put(R.id.loading, 3);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    // dirty bits: 0x1 title layout, 0x2 title view mode, 0x8 message red point, 0x10 full rebind
    public long mDirtyFlags = -1L;

    public ActivityGamersCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the inflated root using the tables above; the
        // second constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityGamersCircleBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field is declared, index 0, which onFieldChange maps to the title layout.
        super(bindingComponent, root, 1
                , (com.dalsalor.yiyuan.databinding.GamersCircleTitleLayoutBinding) bindings[1]
                , (com.dalsalor.yiyuan.custom.LoadinIMG) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[2]
                );
        // Registers includeTitle as a child binding, so its pending changes run as part of this
        // binding's executeBindings.
        setContainedBinding(this.includeTitle);
        // Clears the root's tag and stores this binding on the root, so the binding can later be
        // looked up from its view.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-bits value with the full-rebind bit, so the first
        // executeBindings forwards both variables even if no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // With 0x10 set, both masks in executeBindings match; the included binding is invalidated
        // too.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the included title binding reports pending
        // work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id to the typed setters; unknown ids return false, and an object
        // of the wrong type throws ClassCastException at the cast.
        if (201 == variableId) {
            setTitleViewMode((com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleTitleViewMode) variable);
        }
        else if (217 == variableId) {
            setViewModel((com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleViewModel) variable);
        }
        else if (128 == variableId) {
            setMessageRedPoint((com.dalsalor.yiyuan.bean.main.MessageRedPointBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewMode(@Nullable com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleTitleViewMode TitleViewMode) {
        this.titleViewMode = TitleViewMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
    @Override
    public void setMessageRedPoint(@Nullable com.dalsalor.yiyuan.bean.main.MessageRedPointBean MessageRedPoint) {
        this.message_bean = MessageRedPoint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.dalsalor.yiyuan.databinding.GamersCircleTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleLayout(com.dalsalor.yiyuan.databinding.GamersCircleTitleLayoutBinding TitleLayout, int fieldId) {
        // Only a change with fieldId 0 from the title layout marks bit 0x1 and is reported as
        // handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding, so that its lifecycle-aware bindings observe
        // with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and resets them in one locked step, so setters that run during
        // execution set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables into locals once, so each forward below uses the same value even if
        // a setter runs meanwhile.
        com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleTitleViewMode titleViewMode = this.titleViewMode;
        com.dalsalor.yiyuan.bean.main.MessageRedPointBean messageRedPoint = this.message_bean;
        if ((dirtyFlags & 0x18L) != 0) {
            this.includeTitle.setMessageRedPoint(messageRedPoint);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.includeTitle.setViewMode(titleViewMode);
        }
        // Runs the included binding's pending work after its variables were updated, so it sees
        // the new values in the same pass.
        executeBindingsOn(includeTitle);
    }
}
