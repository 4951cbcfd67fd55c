/*
 * Concrete binding for the detail layout. Its static tables tell mapBindings which views to
 * collect into a 17-slot array and that slot 2 holds an included layout, and the constructor
 * passes those slots to the parent in field order. Changes are tracked in a dirty-flag word
 * guarded by synchronized(this): invalidateAll and the field-change callback set bits,
 * hasPendingBindings reads them together with the included binding's state, and executeBindings
 * clears them and rebinds the included module, which is the only binding work this class does.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qiyukf.unicorn.R;

public class FragmentCommunityDetailBindingImpl extends FragmentCommunityDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // view id -> index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the slot count that the mapBindings call below also uses; the slots run from 0 to
        // 16 across the root, the include and the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include sits inside the view in slot 1 and its binding goes into slot 2; the three
        // arrays run in parallel, one entry per include.
        sIncludes.setIncludes(1, 
            new String[] {"layout_community_functional_module"},
            new int[] {2},
            new int[] {2131559244});
        // Only slots 3 to 16 are found by view id. Slots 0 and 1 have no entry here and are
        // matched through their tags, which is why the constructor resets those tags afterward.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365688, 3);
        sViewsWithIds.put(2131362083, 4);
        sViewsWithIds.put(2131363308, 5);
        sViewsWithIds.put(2131365508, 6);
        sViewsWithIds.put(2131364298, 7);
        sViewsWithIds.put(2131362105, 8);
        sViewsWithIds.put(2131362137, 9);
        sViewsWithIds.put(2131364109, 10);
        sViewsWithIds.put(2131364246, 11);
        sViewsWithIds.put(2131363674, 12);
        sViewsWithIds.put(2131365659, 13);
        sViewsWithIds.put(2131365689, 14);
        sViewsWithIds.put(2131362084, 15);
        sViewsWithIds.put(R.id.tv_empty, 16);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentCommunityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once to fill the array, so the second constructor only
        // has to cast the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentCommunityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching field 0, the included module, in onFieldChange.
        // Slot order differs from field order: the first view argument comes from slot 4 and the
        // last from slot 14, so each cast must match the table above.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (com.dalsalor.yiyuan.databinding.LayoutCommunityFunctionalModuleBinding) bindings[2]
            , (com.dalsalor.common.view.CustomAvatarView) bindings[5]
            , (com.dalsalor.yiyuan.custom.LoadingView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.dalsalor.yiyuan.custom.UserTitleRecycleView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Resets the tags that were used to find these views, so they end up with a null tag.
        this.contentFrame.setTag(null);
        // Registers the included binding as a child so that its changes and rebinds go through
        // this binding.
        setContainedBinding(this.functionalModule);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 1 and schedules a rebind, so the included module is bound once before any
        // change is reported.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending bit 0 because a full rebind
                // covers it.
                mDirtyFlags = 0x2L;
        }
        functionalModule.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included module counts as pending here even when no local bit is
        // set.
        if (functionalModule.hasPendingBindings()) {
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
        functionalModule.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFunctionalModule((com.dalsalor.yiyuan.databinding.LayoutCommunityFunctionalModuleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFunctionalModule(com.dalsalor.yiyuan.databinding.LayoutCommunityFunctionalModuleBinding FunctionalModule, int fieldId) {
        // 0 is the id for "all fields changed"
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
            // Clears the flags under the lock before rebinding, so an invalidation that arrives
            // during the rebind sets new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(functionalModule);
    }
    // bit 0: functional module changed, bit 1: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
