/*
 * Binds one gift row: an entity fills two text views and sets a claim button's background, label,
 * colour and enabled state. setEntity or a whole-object change marks bit 0 dirty, invalidateAll
 * sets bit 1, and each asks for a rebind. executeBindings takes and clears the flags under the
 * object lock, reads name, content and canGet from the entity, and works out every button property
 * from canGet. The constructor expects the array from mapBindings with the root at index 0, the
 * text views at 1 and 2 and the button at 3.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalsalor.yiyuan.BR;
import com.dalsalor.yiyuan.bean.gift.GiftEntity;

public class ItemGift1BindingImpl extends ItemGift1Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    public ItemGift1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into an array; with sIncludes and sViewsWithIds both null,
        // only views carrying binding expressions are found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemGift1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local slots; slot 0 is the entity registered in
        // setEntity.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            );
        this.btnGet.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first executeBindings fills every view, even before any entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits; bit 1 alone is enough because
                // executeBindings tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the entity variable id, the same value setEntity passes to notifyPropertyChanged;
        // any other id returns false so the caller knows it was not taken.
        if (23 == variableId) {
            setEntity((GiftEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable GiftEntity Entity) {
        // Puts the entity in observable slot 0, so its later change notifications come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, Entity);
        this.entity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((GiftEntity) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEntity(GiftEntity Entity, int fieldId) {
        // Only a whole-object notification (BR._all) marks the entity dirty; a single-property
        // change returns false and asks for no rebind.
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
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during the
        // rest of this pass sets new bits and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftEntity entity = this.entity;
        String entityContent = null;
        String entityName = null;
        boolean entityCanGet = false;
        String entityCanGetText = null;
        int entityCanGetTextColor = 0;
        Drawable entityCanGetBackground = null;

        // 0x3 covers entity change and full rebind; after invalidateAll the flags are 0x2, and 0x2
        // & 0x3 is nonzero, so views refresh even with a null entity, giving null texts and canGet
        // false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (entity != null) {
                entityContent = entity.getContent();
                entityName = entity.getName();
                entityCanGet = entity.canGet();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (entityCanGet) {
                    // These bits record which canGet branch was taken; they live only in the local
                    // copy and nothing later in this method reads them.
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // The drawable and colour come from the button's own context, and canGet picks one of
            // two resources for each.
            entityCanGetBackground = AppCompatResources.getDrawable(btnGet.getContext(), entityCanGet ? 2131231120 : 2131231121);
            entityCanGetText = entityCanGet ? "\u9886\u53d6" : "\u5df2\u9886";
            entityCanGetTextColor = ViewDataBinding.getColorFromResource(btnGet, entityCanGet ? 2131100669 : 2131100538);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.btnGet, entityCanGetBackground);
            // Enabled state uses the same canGet value as the label, background and colour, so all
            // four change together.
            this.btnGet.setEnabled(entityCanGet);
            TextViewBindingAdapter.setText(this.btnGet, entityCanGetText);
            this.btnGet.setTextColor(entityCanGetTextColor);
            TextViewBindingAdapter.setText(this.mboundView1, entityName);
            TextViewBindingAdapter.setText(this.mboundView2, entityContent);
        }
    }
    // bit 0: entity changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
