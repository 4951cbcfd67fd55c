/*
 * Concrete data binding for the daily-post layout. The static tables tell mapBindings which of the
 * ten slots hold tagged views, views with ids and the included vote window, and the constructors
 * turn that slot array into the typed fields. The layout binds no expressions of its own: its
 * dirty flags only record whether the whole tree needs rebinding and whether the vote window
 * reported a change. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to the vote window binding so it stays in step with this one.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDailyPostBindingImpl extends FragmentDailyPostBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 10 to match the slot count passed to mapBindings. Slot 1 holds the include of
        // layout_vote_window, and the resulting binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_vote_window"},
            new int[] {2},
            new int[] {com.dalsalor.yiyuan.R.layout.layout_vote_window});
        // Maps each resource id to the slot that stores its view; slots 0 and 1 are found through
        // layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.scroll_view, 3);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.toolbar, 4);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.body_input, 5);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.title_input, 6);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.typeIcon, 7);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.post_image, 8);
        sViewsWithIds.put(com.dalsalor.yiyuan.R.id.post_frame, 9);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    // bit 0x1: voteWindow changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public FragmentDailyPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 10 slots, indexed as in the
        // static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentDailyPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the only observed field is voteWindow, registered as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (com.dalsalor.yiyuan.databinding.LayoutVoteWindowBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Marks voteWindow as contained, so it runs as part of this binding rather than on its
        // own.
        setContainedBinding(this.voteWindow);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag((Object)null);
        setRootTag(root);
        // Schedules the first binding pass, which sets every flag bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs any pending 0x1 bit, because a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        voteWindow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (voteWindow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes the same lifecycle.
        voteWindow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVoteWindow((com.dalsalor.yiyuan.databinding.LayoutVoteWindowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) marks the vote window dirty and returns true so that
     * a rebind is scheduled. A change to any single property returns false and is ignored here.
     */
    public final boolean onChangeVoteWindow(com.dalsalor.yiyuan.databinding.LayoutVoteWindowBinding VoteWindow, int fieldId) {
        // 0 is BR._all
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
            // The flags are cleared under the lock before any work starts. A change that arrives
            // during execution therefore sets new bits and triggers another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        // Runs the vote window's pending bindings, which is all the binding work this layout does.
        executeBindingsOn(voteWindow);
    }
}
