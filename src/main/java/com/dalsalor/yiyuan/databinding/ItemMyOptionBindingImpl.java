/*
 * Binds one option item: setOption, or setVariable with id 217, stores the bean, sets dirty bit
 * 0x1 and requests a rebind, and executeBindings later copies the option's icon to iconView and
 * its name to titleText. Bit 0x2 is the invalidate-all bit set by the constructor, and either bit
 * triggers the same full refresh.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMyOptionBindingImpl extends ItemMyOptionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two ids have no expressions, so mapBindings places their views in slots 3 and 4,
        // which the constructor passes on as nameText and actionImage.
        sViewsWithIds.put(2131365363, 3);
        sViewsWithIds.put(2131363019, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;

    public ItemMyOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, from 0 for the root layout up to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemMyOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 1 and 3 go to the superclass as actionImage, iconView and nameText; slots 0 and
        // 2 become rootLayout and titleText here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 217 is the option variable; a value that is not an OptionBean throws
        // ClassCastException, and any other id returns false without any change.
        if (217 == variableId) {
            setOption((com.dalsalor.yiyuan.bean.init.OptionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOption(@Nullable com.dalsalor.yiyuan.bean.init.OptionBean Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of property 217 at once, while the views only change on the next
        // executeBindings.
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a setOption during binding
            // marks a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        com.dalsalor.yiyuan.bean.init.OptionBean option = mOption;
        java.lang.String iconOptionNull = null;
        java.lang.String nameOptionNull = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null option both values stay null and are still passed to the adapters below
            // instead of being skipped.
            if (option != null) {
                // read option.getIcon()
                iconOptionNull = option.getIcon();
                // read option.getName()
                nameOptionNull = option.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image adapter gets a null placeholder, and titleText, not nameText, receives the
            // name.
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.iconView, iconOptionNull, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, nameOptionNull);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
