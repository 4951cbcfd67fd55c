/*
 * Binds a MessageUserBean and five boolean switches onto the views of a chat user-info row. The
 * constructor places the inflated views into slots, clears their tags and calls invalidateAll,
 * which marks everything dirty and schedules a rebind. Setters such as setShowRole store their
 * value, OR a bit into mDirtyFlags under the object lock and request a rebind. executeBindings
 * later takes a snapshot of those bits, clears them and updates only the views whose mask matches
 * the snapshot. All bean-driven views are refreshed together from one read of the bean.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalsalor.common.view.OrderDirectionLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.chart.MessageUserBean;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;

public class NimItemUserinfoLeftBindingImpl extends NimItemUserinfoLeftBinding  {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry sends the view with that resource id to the given slot of the 24-slot bindings
     * array that mapBindings builds; the slots listed here run from 10 to 23.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362271, 10);
        sViewsWithIds.put(2131363521, 11);
        sViewsWithIds.put(2131364458, 12);
        sViewsWithIds.put(2131364465, 13);
        sViewsWithIds.put(2131363883, 14);
        sViewsWithIds.put(2131363549, 15);
        sViewsWithIds.put(2131364283, 16);
        sViewsWithIds.put(2131363471, 17);
        sViewsWithIds.put(2131363516, 18);
        sViewsWithIds.put(2131363472, 19);
        sViewsWithIds.put(2131362686, 20);
        sViewsWithIds.put(2131365804, 21);
        sViewsWithIds.put(2131362717, 22);
        sViewsWithIds.put(2131363397, 23);
    }
    // views
    @NonNull
    public final ImageView ivAvatarFrame;

    /**
     * Builds the 24-entry view array with mapBindings, then hands it to the array constructor.
     */
    public NimItemUserinfoLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the base constructor expects, in its parameter order, so a
     * layout change that moves a view to another slot throws ClassCastException here. Zero local
     * observable fields are declared, which matches onFieldChange ignoring every call.
     */
    public NimItemUserinfoLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[10]
            , (FrameLayout) bindings[20]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[22]
            , (ImageView) bindings[7]
            , (RoundImageView) bindings[2]
            , (FrameLayout) bindings[23]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[18]
            , (ConstraintLayout) bindings[11]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[6]
            , (OrderDirectionLayout) bindings[14]
            , (RelativeLayout) bindings[0]
            , (OrderDirectionLayout) bindings[16]
            , (Space) bindings[12]
            , (Space) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (View) bindings[21]
            );
        // Clears the view tags once mapBindings has read them.
        this.ivOfficial.setTag(null);
        this.flLove.setTag(null);
        this.flRole.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivAvatarFrame = (ImageView) bindings[3];
        this.ivAvatarFrame.setTag(null);
        this.tvNickname.setTag(null);
        this.rootLayout.setTag(null);
        this.idGameLevel.setTag(null);
        this.tvRole.setTag(null);
        this.tvTag.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full bind, so every view is populated even if no setter is ever
        // called.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than ORing it in: every mask tested in executeBindings includes 0x40, so
     * any other pending bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set; it reads under the same lock the setters write under.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a numeric property id to the matching setter. For example, id 137 with
     * Boolean.TRUE calls setShowRole(true). An unknown id returns false and leaves state
     * unchanged. For the boolean ids, a null or non-Boolean value throws on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (212 == variableId) {
            setUserBean((MessageUserBean) variable);
        }
        else if (137 == variableId) {
            setShowRole((boolean) variable);
        }
        else if (138 == variableId) {
            setShowFrameImg((boolean) variable);
        }
        else if (171 == variableId) {
            setShowGender((boolean) variable);
        }
        else if (78 == variableId) {
            setShowOfficial((boolean) variable);
        }
        else if (184 == variableId) {
            setShowNickName((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; the next executeBindings then passes null text and images and false visibility
     * to every bean-driven view.
     */
    @Override
    public void setUserBean(@Nullable MessageUserBean UserBean) {
        this.mUserBean = UserBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding about the change before the rebind is
        // requested.
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Override
    public void setShowRole(boolean showRole) {
        this.mShowRole = showRole;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setShowFrameImg(boolean showFrameImg) {
        this.mShowFrameImg = showFrameImg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setShowGender(boolean showGender) {
        this.mShowGender = showGender;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Override
    public void setShowOfficial(boolean showOfficial) {
        this.mShowOfficial = showOfficial;
    }
    @Override
    public void setShowNickName(boolean showNickName) {
        this.mShowNickName = showNickName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    /**
     * With no observable fields registered there is nothing to react to, and returning false
     * requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means a setter that runs during
        // binding sets a fresh bit and triggers another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userBeanOfficialImg = null;
        String userBeanRoleName = null;
        String userBeanNickName = null;
        MessageUserBean userBean = mUserBean;
        boolean userBeanShowOfficial = false;
        boolean userBeanShowRole = false;
        boolean userBeanShowFrameImg = false;
        boolean showRole = mShowRole;
        boolean showFrameImg = mShowFrameImg;
        String userBeanUrl = null;
        Drawable userBeanRoleBackground = null;
        String userBeanFrameImg = null;
        boolean showGender = mShowGender;
        boolean showNickName = mShowNickName;

        // The bean is read only when its own bit 0x1 or the full-rebind bit 0x40 is set. When the
        // bean is null, the locals keep their null and false defaults.
        if ((dirtyFlags & 0x41L) != 0) {



                if (userBean != null) {
                    // read userBean.officialImg
                    userBeanOfficialImg = userBean.getOfficialImg();
                    // read userBean.roleName
                    userBeanRoleName = userBean.roleName();
                    // read userBean.nickName
                    userBeanNickName = userBean.getNickName();
                    // read userBean.showOfficial
                    userBeanShowOfficial = userBean.showOfficial();
                    // read userBean.showRole
                    userBeanShowRole = userBean.showRole();
                    // read userBean.showFrameImg
                    userBeanShowFrameImg = userBean.showFrameImg();
                    // read userBean.url
                    userBeanUrl = userBean.getUrl();
                    // read userBean.roleBackground
                    userBeanRoleBackground = userBean.roleBackground();
                    // read userBean.frameImg
                    userBeanFrameImg = userBean.getFrameImg();
                }
        }
        // Example: after setUserBean alone the flags are 0x1, 0x1 & 0x41 is nonzero, and this
        // block runs. Every other mask (0x48, 0x42, 0x44, 0x60) gives zero, so those views keep
        // their current state.
        if ((dirtyFlags & 0x41L) != 0) {

            // The visibility and image of the official badge come from the bean's own showOfficial
            // and officialImg values.
            ViewBindingAdapter2.setShowOfficial(this.ivOfficial, userBeanShowOfficial);
            ImageBindingAdapter.bindImagePlaceholder(this.ivOfficial, userBeanOfficialImg, null);
            ImageBindingAdapter.bindImagePlaceholder(this.ivAvatar, userBeanUrl, null);
            // Visibility and image source both come from the bean's frame fields, read in the same
            // pass.
            ViewBindingAdapter2.setVisible(this.ivAvatarFrame, userBeanShowFrameImg);
            ImageBindingAdapter.bindImagePlaceholder(this.ivAvatarFrame, userBeanFrameImg, null);
            TextViewBindingAdapter.setText(this.tvNickname, userBeanNickName);
            ViewBindingAdapter.setBackground(this.tvRole, userBeanRoleBackground);
            TextViewBindingAdapter.setText(this.tvRole, userBeanRoleName);
            ViewBindingAdapter2.setVisible(this.tvRole, userBeanShowRole);
        }
        // Runs after setShowGender (0x8) or a full rebind (0x40).
        if ((dirtyFlags & 0x48L) != 0) {

            ViewBindingAdapter2.setVisible(this.flLove, showGender);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            ViewBindingAdapter2.setVisible(this.flRole, showRole);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            ViewBindingAdapter2.setVisible(this.idGameLevel, showFrameImg);
        }
        // 0x60 is 0x20 for setShowNickName combined with 0x40 for a full rebind.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewBindingAdapter2.setVisible(this.tvTag, showNickName);
        }
    }
    // dirty flags: 0x1 userBean, 0x2 showRole, 0x4 showFrameImg, 0x8 showGender, 0x20 showNickName, 0x40 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
