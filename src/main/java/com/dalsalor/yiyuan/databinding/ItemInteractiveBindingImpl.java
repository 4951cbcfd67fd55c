/*
 * Renders one message bean into a row. setMessageDetail stores the bean and raises dirty bit 0,
 * and invalidateAll raises bit 1; either one then asks for a rebind. executeBindings reads the
 * bean once and writes the icon, profile, title and unread-dot visibility into the views. The
 * constructor captures every view before it calls invalidateAll, so the first pass has its
 * targets. The setters and the binding pass share mDirtyFlags, and every shown access to it is
 * under the instance lock.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemInteractiveBindingImpl extends ItemInteractiveBinding {

    /**
     * There are no included layouts and no views mapped by id alone, so mapBindings locates every
     * bound view by its binding tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.dalsalor.common.view.RoundImageView mboundView2;

    public ItemInteractiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from the inflated tree. Slot 0 is the root
        // ConstraintLayout, 1 the unread view, 2 the round image, 3 the title and 4 the profile.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemInteractiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured into a field, so the tag that
        // mapBindings used is gone afterwards.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.dalsalor.common.view.RoundImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.profileText.setTag(null);
        this.titleText.setTag(null);
        this.unreadDot.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Schedules the first full pass. Without it, the views keep their layout defaults until a
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them. Bit 1 alone is enough, because
                // executeBindings tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. This includes the all-ones starting value,
            // before invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 217 is the same id that setMessageDetail reports. Any other id is ignored and returns
        // false, and the bean stays unchanged.
        if (217 == variableId) {
            setMessageDetail((com.dalsalor.yiyuan.bean.message.NewMessageDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageDetail(@Nullable com.dalsalor.yiyuan.bean.message.NewMessageDetailBean MessageDetail) {
        // The field is written before the flag is raised, so the scheduled pass reads the new
        // bean. Null is accepted.
        this.mMessageDetail = MessageDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and this always returns false, so no field change ever
        // triggers a rebind by itself.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // therefore raises a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean messageDetailBooleanisUnreadJavaLangObjectNull = false;
        java.lang.String messageDetailIcon = null;
        int messageDetailReadStatus = 0;
        java.lang.String messageDetailTitle = null;
        java.lang.String messageDetailProfile = null;
        com.dalsalor.yiyuan.bean.message.NewMessageDetailBean messageDetail = mMessageDetail;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, every string stays null and readStatus stays 0. The texts and
                // icon URL are then null and the unread dot is shown. A bean with readStatus 1
                // hides the dot.
                if (messageDetail != null) {
                    // read messageDetail.title
                    messageDetailTitle = messageDetail.getTitle();
                    // read messageDetail.icon
                    messageDetailIcon = messageDetail.getIcon();
                    // read messageDetail.readStatus
                    messageDetailReadStatus = messageDetail.getReadStatus();
                    // read messageDetail.profile
                    messageDetailProfile = messageDetail.getProfile();
                }


                // the unread dot shows while readStatus is 0
                messageDetailBooleanisUnreadJavaLangObjectNull = (messageDetailReadStatus) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are rewritten whenever either dirty bit is set; nothing checks which
            // value actually changed.
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.mboundView2, messageDetailIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileText, messageDetailProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, messageDetailTitle);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.unreadDot, messageDetailBooleanisUnreadJavaLangObjectNull);
        }
    }
    // dirty flags: bit 0 (0x1L) messageDetail changed, bit 1 (0x2L) full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
