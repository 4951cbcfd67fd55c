/*
 * Binds a MemberTitleBean to a member card dialog. The constructor collects fourteen views by
 * slot, and executeBindings copies the bean's avatar, frame image, vIcon image, name, description
 * and follow state onto them. setMemberTitleBean and invalidateAll each set their own dirty bit
 * and request a rebind. executeBindings takes and clears those bits under the lock, then applies
 * every view update when either bit is set. A null bean still binds, with zero statuses and null
 * text.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.personal.MemberTitleBean;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.game.sdk.R;

public class DialogMemberTitleCardBindingImpl extends DialogMemberTitleCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids mapped here fill slots 8 to 13; mapBindings fills the remaining slots 0 to 7
        // from the layout's own binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365756, 8);
        sViewsWithIds.put(2131362243, 9);
        sViewsWithIds.put(2131364458, 10);
        sViewsWithIds.put(2131364341, 11);
        sViewsWithIds.put(2131365024, 12);
        sViewsWithIds.put(R.id.rv, 13);
    }
    // views
    @NonNull
    public final ImageView frameImage;
    @NonNull
    public final ImageView vIconImage;
    @NonNull
    public final TextView followStatusText;

    public DialogMemberTitleCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, indexes 0 to 13, one for each view the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public DialogMemberTitleCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view lands in each field: slot 12 becomes tvUsername and
        // slot 4 becomes tvFollow.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RelativeLayout) bindings[9]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[13]
            , (RoundImageView) bindings[1]
            , (RecyclerView) bindings[11]
            , (Space) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (View) bindings[8]
            );
        // Clearing these tags removes the markers mapBindings used, before setRootTag stores this
        // binding on the root.
        this.constraintRoot.setTag(null);
        this.linearContainer.setTag(null);
        // frameImage, vIconImage and followStatusText exist only in this subclass, so they are
        // read here from slots 2, 3 and 7.
        this.frameImage = (ImageView) bindings[2];
        this.frameImage.setTag(null);
        this.vIconImage = (ImageView) bindings[3];
        this.vIconImage.setTag(null);
        this.followStatusText = (TextView) bindings[7];
        this.followStatusText.setTag(null);
        this.avatarImage.setTag(null);
        this.tvDesc.setTag(null);
        this.tvFollow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh and is separate from the bean bit 0x1; either one
                // passes the 0x3 mask in executeBindings.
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
        // Only variable id 105 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (105 == variableId) {
            setMemberTitleBean((MemberTitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemberTitleBean(@Nullable MemberTitleBean MemberTitleBean) {
        // The field is written before the flag so the rebind that follows reads the new bean. The
        // property id sent to listeners is the same one setVariable checks.
        this.mMemberTitleBean = MemberTitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed field by field, so changes inside it appear only after
        // setMemberTitleBean or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean followStatus = false;
        java.lang.String vIcon = null;
        java.lang.String frameImg = null;
        java.lang.String userDesc = null;
        int oneSelf = 0;
        boolean notSelf = false;
        boolean vIconShowStatus = false;
        int followStatus1 = 0;
        java.lang.String followStatusStr = null;
        // The bean is read once into a local so that every value in this pass comes from the same
        // object, even if the setter replaces it partway through.
        MemberTitleBean memberTitleBean = mMemberTitleBean;
        Drawable linearContainerAndroidBackDrawableCloudDrawableBackContainer = null;
        int followStatusTextColor = 0;
        java.lang.String username = null;
        java.lang.String headImg = null;
        boolean showFrameImg = false;

        // Copying and then zeroing the flags under the lock means a setter call that arrives
        // during binding sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean these reads are skipped and the defaults apply: both statuses
                // are 0, so the follow string is chosen and the container and tvFollow are shown;
                // the booleans are false and the strings are null.
                if (memberTitleBean != null) {
                    // read memberTitleBean.vIcon
                    vIcon = memberTitleBean.getVIcon();
                    // read memberTitleBean.focusStatus
                    followStatus1 = memberTitleBean.getFocusStatus();
                    // read memberTitleBean.showUserDesc()
                    userDesc = memberTitleBean.showUserDesc();
                    // read memberTitleBean.username
                    username = memberTitleBean.getUsername();
                    // read memberTitleBean.showFrameImg()
                    showFrameImg = memberTitleBean.showFrameImg();
                    // read memberTitleBean.oneSelf
                    oneSelf = memberTitleBean.getOneSelf();
                    // read memberTitleBean.frameImg
                    frameImg = memberTitleBean.getFrameImg();
                    // read memberTitleBean.vIconShowStatus()
                    vIconShowStatus = memberTitleBean.vIconShowStatus();
                    // read memberTitleBean.headImg
                    headImg = memberTitleBean.getHeadImg();
                }

                // read (memberTitleBean.focusStatus) == (0)
                followStatus = (followStatus1) == (0);
                // read (memberTitleBean.oneSelf) == (0)
                notSelf = (oneSelf) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(followStatus) {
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

                // Example: a focusStatus of 0 picks the follow string, the first background
                // drawable and the first colour. Any other value, such as 1, picks
                // already_followed with the other drawable and colour. The string and colour are
                // looked up through followStatusText's resources, and the drawable through
                // linearContainer's context.
                followStatusStr = ((followStatus1) == (0)) ? followStatusText.getResources().getString(com.lqsy.liuqi00.R.string.follow) : followStatusText.getResources().getString(com.lqsy.liuqi00.R.string.already_followed);
                linearContainerAndroidBackDrawableCloudDrawableBackContainer = ((followStatus1) == (0)) ? AppCompatResources.getDrawable(linearContainer.getContext(), 2131232594) : AppCompatResources.getDrawable(linearContainer.getContext(), 2131231209);
                followStatusTextColor = getColorFromResource(followStatusText, ((followStatus1) == (0)) ? 2131100669 : 2131099944);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every update below runs whenever bit 0x1 or 0x2 was set, so any change reapplies all
            // views rather than only the ones that changed.
            ViewBindingAdapter.setBackground(this.linearContainer, linearContainerAndroidBackDrawableCloudDrawableBackContainer);
            // Example: oneSelf 0 makes notSelf true and shows linearContainer and tvFollow;
            // oneSelf 1 hides both.
            ViewBindingAdapter2.setVisible(this.linearContainer, notSelf);
            ViewBindingAdapter2.setVisible(this.frameImage, showFrameImg);
            // The frame URL is bound whatever showFrameImg is; that flag only controls the view's
            // visibility.
            ImageBindingAdapter.bindImagePlaceholder(this.frameImage, frameImg, null);
            ImageBindingAdapter.bindImageUrl(this.vIconImage, vIcon);
            ViewBindingAdapter2.setVisible(this.vIconImage, vIconShowStatus);
            // The follow label is tvFollow, the view the dialog listens on; it hides with the
            // container for one's own card.
            TextViewBindingAdapter.setText(this.tvFollow, followStatusStr);
            this.tvFollow.setTextColor(followStatusTextColor);
            ViewBindingAdapter2.setVisible(this.tvFollow, notSelf);
            // The avatar, description and name come straight from the bean and are null when no
            // bean has been set.
            ImageBindingAdapter.bindImageUrl(this.avatarImage, headImg);
            TextViewBindingAdapter.setText(this.tvDesc, userDesc);
            TextViewBindingAdapter.setText(this.tvUsername, username);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
