/*
 * Concrete binding for the layout above, whose root FrameLayout holds a LinearLayout that includes
 * layout_cancel_ok. The constructor takes five slots from mapBindings, registers the nested
 * binding and then invalidates. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to includedButtons, so the nested binding is refreshed only through
 * this one. Its state is mDirtyFlags: bit 0x1 marks a change in includedButtons and bit 0x2 a full
 * invalidate.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.media.R;

import com.dalsalor.yiyuan.BR;

public class DialogTipPermissionSettingBindingImpl extends DialogTipPermissionSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the LinearLayout, 2 the included layout_cancel_ok binding
        // placed inside slot 1, 3 the title and 4 the content text.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
            , new String[] {"layout_cancel_ok"}
            , new int[] {2}
            , new int[] {com.dalsalor.yiyuan.R.layout.layout_cancel_ok});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(com.game.sdk.R.id.content, 4);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public DialogTipPermissionSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogTipPermissionSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed field, includedButtons, which is
        // local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.dalsalor.yiyuan.databinding.LayoutCancelOkBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // This must come after super, since includedButtons is only assigned there.
        setContainedBinding(this.includedButtons);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so its views are rebound along with this one.
        includedButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding has
        // no flags set.
        if (includedButtons.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both bindings share one lifecycle owner, so observers in the nested layout follow the
        // same lifecycle.
        includedButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedButtons((com.dalsalor.yiyuan.databinding.LayoutCancelOkBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedButtons(com.dalsalor.yiyuan.databinding.LayoutCancelOkBinding IncludedButtons, int fieldId) {
        // Only a change to the whole nested binding (BR._all) sets bit 0x1; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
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
        // Flags are cleared before the nested binding runs, and no view of this layout itself is
        // updated here.
        executeBindingsOn(includedButtons);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedButtons
        flag 1 (0x2L): null
    flag mapping end*/
}
