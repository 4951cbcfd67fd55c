/*
 * Concrete binding for the input-settings layout. Three boolean inputs drive the enabled state of
 * three views. Each setter ORs one bit into mDirtyFlags and requests a rebind. executeBindings
 * takes those bits, clears them under the lock, and updates only the views whose inputs changed.
 * invalidateAll sets a separate bit, which every update mask includes, so all three views are
 * refreshed.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.custom.TitleLayout;

public class ActGroupNickSettingBindingImpl extends ActGroupNickSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 4 to 9 have IDs here. Slots 1 to 3, the status text, tip text and list, are
        // the views the bindings write to, and the library locates them through their tags in the
        // layout.
        sViewsWithIds.put(2131364753, 4);
        sViewsWithIds.put(2131365457, 5);
        sViewsWithIds.put(2131363527, 6);
        sViewsWithIds.put(2131362535, 7);
        sViewsWithIds.put(2131362415, 8);
        sViewsWithIds.put(2131362126, 9);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView statusText;

    public ActGroupNickSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are the root, three tagged views and six ID'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActGroupNickSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (ImageView) bindings[8]
            , (EditText) bindings[7]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[3]
            , (TitleLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[1];
        // Clears the tags that mapBindings used to locate the bound views.
        this.statusText.setTag(null);
        this.recyclerView.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8 rather than ORing. That bit falls inside every mask
                // checked in executeBindings, so all three views are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. The (Boolean) cast
        // unboxes, so a null value throws NullPointerException. Unknown ids return false.
        if (163 == variableId) {
            setEditable((Boolean) variable);
        }
        else if (16 == variableId) {
            setImageChecked((Boolean) variable);
        }
        else if (162 == variableId) {
            setTextEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditable(boolean Editable) {
        // The field is written before the dirty bit, so the next binding pass reads the new value.
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setImageChecked(boolean ImageChecked) {
        this.mImageChecked = ImageChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setTextEnabled(boolean TextEnabled) {
        this.mTextEnabled = TextEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        // Copies the flags and zeroes them inside the lock. A setter that runs during the pass
        // sets its bit again and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean editable = mEditable;
        boolean imageChecked = mImageChecked;
        boolean textEnabled = mTextEnabled;
        boolean androidxDatabindingViewDataBindingSafeUnboxImageChecked = false;

        if ((dirtyFlags & 0xbL) != 0) {



                    if (imageChecked) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
        }
        // Mask 0xc is textEnabled (0x4) or a full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapter2.setViewEnabled(this.statusText, textEnabled);
        }
        // Mask 0xb means editable, imageChecked or a full invalidation. The list is enabled only
        // when both imageChecked and editable are true. For example, imageChecked true with
        // editable false gives false, and imageChecked false gives false whatever editable is.
        if ((dirtyFlags & 0xbL) != 0) {



                if (imageChecked) {

                    androidxDatabindingViewDataBindingSafeUnboxImageChecked = editable;
                }


            ViewBindingAdapter2.setViewEnabled(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxImageChecked);
        }
        // Mask 0xa is imageChecked (0x2) or a full invalidation, so the tip text's enabled state
        // simply follows imageChecked.
        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindingAdapter2.setViewEnabled(this.tipText, imageChecked);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editable
        flag 1 (0x2L): imageChecked
        flag 2 (0x4L): textEnabled
        flag 3 (0x8L): null
        flag 4 (0x10L): imageChecked is false
        flag 5 (0x20L): imageChecked is true
    flag mapping end*/
}
