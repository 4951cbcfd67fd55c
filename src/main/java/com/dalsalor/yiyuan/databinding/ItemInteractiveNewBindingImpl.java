/*
 * Fills the newer message card from one bean. The avatar URL, time string, profile and title come
 * straight from the bean. The bean's type decides which of two icons is visible and whether the
 * action text uses the string_replay or the string_see resource. Views found by tag and five views
 * found by id share one 13-slot array, which the constructor casts into fields. The setters raise
 * dirty bits under the instance lock and request a rebind, and executeBindings consumes those bits
 * and writes every bound view in one pass.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yaoyue.release.boxlibrary.R;

public class ItemInteractiveNewBindingImpl extends ItemInteractiveNewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365692, 8);
        sViewsWithIds.put(2131364343, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
        sViewsWithIds.put(2131365254, 11);
        sViewsWithIds.put(2131363473, 12);
    }
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView7;

    public ItemInteractiveNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has thirteen slots. Slot 0 is the root CardView, 1 the avatar, 2 the title, 3
        // the profile, 4 the time text, 5 and 7 the two icons and 6 the action text; 8 to 12 are
        // the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemInteractiveNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (com.dalsalor.yiyuan.custom.UserTitleRecycleView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Only the views located by tag have their tag cleared here. The views in slots 8 to 12
        // were found by id and are left alone.
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.profileText.setTag(null);
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views are filled even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough here, because executeBindings tests the combined mask 0x3.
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
        // 217 matches the id that setMessageDetail reports. Other ids return false and change
        // nothing.
        if (217 == variableId) {
            setMessageDetail((com.dalsalor.yiyuan.bean.message.NewMessageDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageDetail(@Nullable com.dalsalor.yiyuan.bean.message.NewMessageDetailBean MessageDetail) {
        // Null is accepted. The field is written before bit 0 is raised, so the scheduled pass
        // sees the new value.
        this.mMessageDetail = MessageDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the bean do not trigger a rebind;
        // setMessageDetail has to be called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter that runs mid-pass schedule
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.message.NewMessageDetailBean messageDetail = mMessageDetail;
        java.lang.String messageDetailCreateTimeStr2 = null;
        boolean messageDetailBooleanisUnread = false;
        java.lang.String messageDetailTitle = null;
        int messageDetailType = 0;
        java.lang.String messageDetailProfile = null;
        java.lang.String messageDetailIcon = null;
        boolean messageDetailTypeNotOne = false;
        java.lang.String actionTextResourcesGetStringMessageDetailBooleanisUnreadRString0 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves type at 0, which is rendered like any type other than 1: the
                // second icon and the string_see text are shown, and the other texts are cleared.
                if (messageDetail != null) {
                    // read messageDetail.title
                    messageDetailTitle = messageDetail.getTitle();
                    // read messageDetail.createTimeStr2
                    messageDetailCreateTimeStr2 = messageDetail.getCreateTimeStr2();
                    // read messageDetail.icon
                    messageDetailIcon = messageDetail.getIcon();
                    // read messageDetail.type
                    messageDetailType = messageDetail.getType();
                    // read messageDetail.profile
                    messageDetailProfile = messageDetail.getProfile();
                }


                // type 1 shows the first icon and the reply label, any other type the second icon and the see label
                messageDetailBooleanisUnread = (messageDetailType) == (1);
                messageDetailTypeNotOne = (messageDetailType) != (1);
                if((dirtyFlags & 0x3L) != 0) {
                    if(messageDetailBooleanisUnread) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // The label string is fetched from actionText's own resources on every pass, so it
                // follows that view's current configuration.
                actionTextResourcesGetStringMessageDetailBooleanisUnreadRString0 = ((messageDetailBooleanisUnread) ? (actionText.getResources().getString(com.lqsy.liuqi00.R.string.string_replay)) : (actionText.getResources().getString(com.lqsy.liuqi00.R.string.string_see)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All seven views are written whenever either dirty bit is set.
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.avatarImage, messageDetailIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, messageDetailCreateTimeStr2);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.mboundView5, messageDetailBooleanisUnread);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.mboundView7, messageDetailTypeNotOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileText, messageDetailProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, messageDetailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, actionTextResourcesGetStringMessageDetailBooleanisUnreadRString0);
        }
    }
    // dirty flags: bit 0 (0x1L) messageDetail changed, bit 1 (0x2L) full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
