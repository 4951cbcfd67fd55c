/*
 * Binds a row layout whose root LinearLayout holds one included evaluation layout and one view
 * found by id, with no variables of its own. Construction maps the views into a three-slot array,
 * links the included binding as a child and invalidates both. Each later pass clears this object's
 * dirty flags and runs the child's pass. Lifecycle owner, invalidation and pending checks are all
 * passed down, so the pair behaves as one binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPersonalCommentBindingImpl extends ItemPersonalCommentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the layout included under the root, and 2 the view found
        // by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_personal_base_game_evaluate"},
            new int[] {1},
            new int[] {com.dalsalor.yiyuan.R.layout.layout_personal_base_game_evaluate});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365780, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemPersonalCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of length 3 from the two static tables, and the casts in the
        // next constructor depend on those slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemPersonalCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included binding, which onFieldChange receives as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (com.dalsalor.yiyuan.databinding.LayoutPersonalBaseGameEvaluateBinding) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Registers the child so that its changes reach onFieldChange.
        setContainedBinding(this.baseEvaluateBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced by the single 0x2
                // bit, which is enough to make the next pass run.
                mDirtyFlags = 0x2L;
        }
        baseEvaluateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseEvaluateBinding.hasPendingBindings()) {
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
        baseEvaluateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseEvaluateBinding((com.dalsalor.yiyuan.databinding.LayoutPersonalBaseGameEvaluateBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBaseEvaluateBinding(com.dalsalor.yiyuan.databinding.LayoutPersonalBaseGameEvaluateBinding BaseEvaluateBinding, int fieldId) {
        // Only field id 0 marks this binding dirty and asks for a rebind by returning true; any
        // other id is ignored.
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
        androidx.databinding.ViewDataBinding.executeBindingsOn(baseEvaluateBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseEvaluate
        flag 1 (0x2L): null
    flag mapping end*/
}
