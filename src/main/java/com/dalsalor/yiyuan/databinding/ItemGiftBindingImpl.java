/*
 * Binds a gift list row: setEntity and setListener store their values and mark bits 0 and 1,
 * invalidateAll sets bit 2, and each asks for a rebind. executeBindings reads the entity's fields
 * and sets the texts, the button's colour and enabled state, and the visibility inputs of two
 * spacers, a divider and the type label. It attaches the click listeners only on a full rebind.
 * The two IndexedClickListener objects call _internalCallbackOnClick, source 1 for the row and 2
 * for the button, which passes the current entity to the current listener.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.click.IndexedClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.BR;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.gift.GiftEntity;
import com.dalsalor.yiyuan.main.gift.adapter.GiftItemListener;

public class ItemGiftBindingImpl extends ItemGiftBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Space mboundView10;
    @NonNull
    public final Space mboundView2;
    @NonNull
    public final View mboundView7;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    static {
        sIncludes = null;
        // Views with an id but no binding expression are listed here; layout_content is given
        // index 8 in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 8);
    }


    public ItemGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, indices 0 to 8, that the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.constraintLayout.setTag(null);
        this.btnGet.setTag(null);
        this.mboundView10 = (Space) bindings[2];
        this.mboundView10.setTag(null);
        this.mboundView2 = (Space) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        this.tvGiftType.setTag(null);
        setRootTag(root);
        // The number given to each listener comes back as sourceId in _internalCallbackOnClick:
        // mCallback1 carries 2 and goes on the button, mCallback2 carries 1 and goes on the row.
        mCallback1 = new IndexedClickListener(this, 2);
        mCallback2 = new IndexedClickListener(this, 1);
        // The first pass runs with bit 2 set, so this is where the click listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone passes both the 0x4 listener check and the 0x5 entity check in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // 217 is the entity id and 18 the listener id, the same values each setter passes to
        // notifyPropertyChanged.
        if (217 == variableId) {
            setEntity((GiftEntity) variable);
        }
        else if (18 == variableId) {
            setListener((GiftItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable GiftEntity Entity) {
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable GiftItemListener Listener) {
        // The listener is not registered for observation. Bit 1 is outside both masks tested in
        // executeBindings, so a new listener changes no view; it is used on the next click.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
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
        // Only a whole-object change marks the entity dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // source 1: whole item clicked, source 2: get button clicked
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both fields are read when the click happens, so the latest entity and listener are used;
        // a null entity is passed on unchanged.
        GiftEntity entity = mEntity;
        boolean listenerJavaLangObjectNull = false;
        GiftItemListener listener = mListener;

        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener set, a click does nothing.
        if (listenerJavaLangObjectNull) {
            switch(sourceId) {
                case 2: {
                    listener.onGetClick(entity);
                    break;
                }
                // Case 1 ends the switch, so control leaves after onItemClick.
                case 1: {
                    listener.onItemClick(entity);
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftEntity entity = mEntity;
        String entityCanGetText = null;
        int entityCanGetTextColor = 0;
        boolean entityStatusNotZero = false;
        boolean entityShowTop = false;
        boolean entityShowTopNot = false;
        boolean entityShowDivider = false;
        String entityContent = null;
        String entityName = null;
        String entityGiftTypeString = null;

        // 0x5 means an entity change or a full rebind; a listener-only change (0x2) skips all of
        // this. With a null entity the texts stay null, status is 0 and every flag is false.
        if ((dirtyFlags & 0x5L) != 0) {
            int entityStatus = 0;
            boolean entityCanGet = false;
            if (entity != null) {
                entityShowTop = entity.isShowTop();
                entityStatus = entity.getStatus();
                entityCanGet = entity.canGet();
                entityContent = entity.getContent();
                entityShowDivider = entity.isShowDivider();
                entityName = entity.getName();
                entityGiftTypeString = entity.getGiftTypeString();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (entityCanGet) {
                    // These bits record the canGet branch only in the local copy; no later test in
                    // this method reads them.
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            entityShowTopNot = !entityShowTop;
            // Status 3 gives true and status 0 gives false; this value sets the button's enabled
            // state, while canGet sets its label and colour.
            entityStatusNotZero = entityStatus != 0;
            entityCanGetText = entityCanGet ? "\u9886\u53d6" : "\u5df2\u9886";
            entityCanGetTextColor = entityCanGet ? ViewDataBinding.getColorFromResource(btnGet, 2131100669)
                    : ViewDataBinding.getColorFromResource(btnGet, 2131100538);
        }
        // Only bit 2, set by invalidateAll, reattaches the listeners. Entity or listener changes
        // alone do not, and they do not need to, because the callbacks read the fields at click
        // time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.constraintLayout.setOnClickListener(mCallback2);
            this.btnGet.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.btnGet, entityCanGetText);
            this.btnGet.setTextColor(entityCanGetTextColor);
            this.btnGet.setEnabled(entityStatusNotZero);
            // The two spacers get opposite showTop values, so exactly one of them receives true.
            ViewBindingAdapter2.setVisible(this.mboundView10, entityShowTop);
            ViewBindingAdapter2.setVisible(this.mboundView2, entityShowTopNot);
            ViewBindingAdapter2.setVisible(this.mboundView7, entityShowDivider);
            TextViewBindingAdapter.setText(this.tvContent, entityContent);
            TextViewBindingAdapter.setText(this.tvName, entityName);
            // The type label gets the same showTop value as the first spacer.
            ViewBindingAdapter2.setVisible(this.tvGiftType, entityShowTop);
            TextViewBindingAdapter.setText(this.tvGiftType, entityGiftTypeString);
        }
    }
    // bit 0: entity changed, bit 1: listener changed, bit 2: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
