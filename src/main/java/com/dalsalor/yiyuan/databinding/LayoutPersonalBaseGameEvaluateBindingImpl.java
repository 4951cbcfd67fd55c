/*
 * Concrete binding for the game evaluation item. It maps twenty slots from the inflated tree: slot
 * 1 holds an included layout's binding, and slots 2 to 19 hold views found through an id table. It
 * binds no values of its own. Its job is to keep the included binding in step by forwarding
 * invalidation, pending checks, lifecycle owner and execution. Changes reported by the included
 * binding arrive through onFieldChange and set a dirty bit under the binding's lock.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.custom.SourceView;
import com.yaoyue.release.boxlibrary.R;

public class  LayoutPersonalBaseGameEvaluateBindingImpl extends LayoutPersonalBaseGameEvaluateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes one layout whose binding lands in slot 1. The three arrays
        // give that layout's name, its slot index and its layout resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_nine_palace_grid_picture"},
            new int[] {1},
            new int[] {2131559306});
        // Each entry maps a view id to its slot in the bindings array, so the indexes the
        // constructor reads must agree with these values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363028, 2);
        sViewsWithIds.put(2131365207, 3);
        sViewsWithIds.put(2131364624, 4);
        sViewsWithIds.put(2131365075, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(2131362229, 7);
        sViewsWithIds.put(com.game.sdk.R.id.icon, 8);
        sViewsWithIds.put(2131365076, 9);
        sViewsWithIds.put(2131363408, 10);
        sViewsWithIds.put(2131365374, 11);
        sViewsWithIds.put(2131365446, 12);
        sViewsWithIds.put(2131365266, 13);
        sViewsWithIds.put(2131363591, 14);
        sViewsWithIds.put(2131365344, 15);
        sViewsWithIds.put(2131365800, 16);
        sViewsWithIds.put(2131365170, 17);
        sViewsWithIds.put(2131365801, 18);
        sViewsWithIds.put(2131364994, 19);
    }

    // bit 0: included picture binding changed, bit 1: full rebind
    public long mDirtyFlags = -1L;
    public LayoutPersonalBaseGameEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public LayoutPersonalBaseGameEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because the included binding is observed as local field 0.
        // Slot 0 becomes clInfo, the root, while clContainer comes from slot 7.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (RoundImageView) bindings[8]
            , (LayoutNinePalaceGridPictureBinding) bindings[1]
            , (RoundImageView) bindings[2]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[14]
            , (SourceView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (View) bindings[16]
            , (View) bindings[18]
            );
        this.clInfo.setTag(null);
        // Links the included binding to this one before the first invalidateAll runs.
        setContainedBinding(this.includeNinePic);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the included
        // layout.
        includeNinePic.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (includeNinePic.hasPendingBindings()) {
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
        includeNinePic.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding. Any other id reports no change.
                return onChangePicture((LayoutNinePalaceGridPictureBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePicture(LayoutNinePalaceGridPictureBinding Picture, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0 and returns true. Other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No views of this binding take values, so after the flags are cleared only the included
        // binding is executed.
        executeBindingsOn(includeNinePic);
    }
}
