/*
 * Wires the collected-game item to its nested evaluate binding. The static tables tell mapBindings
 * to inflate the evaluate layout into slot 1 under the root and to find the divider in slot 2. The
 * parent has no expressions of its own. So executeBindings only clears its flags and runs the
 * nested binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * forward to the nested binding as well.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalsalor.yiyuan.BR;
import com.dalsalor.yiyuan.R;

public class ItemPersonalGameCollectLayoutBindingImpl extends ItemPersonalGameCollectLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots cover the root, the include and the divider; the include is registered on
        // the root, which is index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_personal_base_game_evaluate"},
            new int[] {1},
            new int[] {R.layout.layout_personal_base_game_evaluate});
        sViewsWithIds = new SparseIntArray();
        // Maps the divider's view id to slot 2, so mapBindings finds it by id rather than by a
        // binding tag.
        sViewsWithIds.put(2131365767, 2);
    }
    @NonNull
    public final LinearLayout mboundView0;
    // dirty bits: 0x1 = included binding changed, 0x2 = invalidate all
    public long mDirtyFlags = -1L;
    
    public ItemPersonalGameCollectLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemPersonalGameCollectLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because slot 0 watches the nested binding, and changes from
        // it reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.dalsalor.yiyuan.databinding.LayoutPersonalBaseGameEvaluateBinding) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Registers the nested binding as contained in this one, so the two are tracked as a pair.
        setContainedBinding(this.includeCollectGameLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs whatever the nested binding has pending as part of this binding's pass.
        executeBindingsOn(includeCollectGameLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the nested binding also counts as pending here.
        if (includeCollectGameLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so a full refresh reaches its views.
        includeCollectGameLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested binding, is watched. Any change it reports as BR._all
        // sets bit 0x1 and returns true, which tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onEvaluateBindingChanged((com.dalsalor.yiyuan.databinding.LayoutPersonalBaseGameEvaluateBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onEvaluateBindingChanged(LayoutPersonalBaseGameEvaluateBinding Evaluate, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so observers in the nested layout follow the same lifecycle.
        includeCollectGameLayout.setLifecycleOwner(lifecycleOwner);
    }

}
