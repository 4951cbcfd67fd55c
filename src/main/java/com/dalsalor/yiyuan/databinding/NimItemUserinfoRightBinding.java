/*
 * Holds the view references and bindable state for the right-hand user-info item layout, along
 * with the factory that inflates it. The constructor receives every view already located and
 * stores each one in a final field. Seven @Bindable fields hold a user bean and six display
 * switches, and each has an abstract setter. inflate inflates R.layout.nim_item_userinfo_right
 * through ViewDataBinding.inflateInternal and returns the binding created for that layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.OrderDirectionLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.chart.MessageUserBean;

public abstract class NimItemUserinfoRightBinding extends ViewDataBinding {

    @NonNull
    public final ImageView officialBadge;
    @NonNull
    public final ConstraintLayout userInfoLayout;
    @NonNull
    public final FrameLayout officialFrame;
    @NonNull
    public final FrameLayout nickNameFrame;
    @NonNull
    public final ConstraintLayout roleLayout;
    @NonNull
    public final FrameLayout genderFrame;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView frameBadge;
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final LinearLayout officialLayout;
    @NonNull
    public final LinearLayout genderLayout;
    @NonNull
    public final LinearLayout roleBadgeLayout;
    @NonNull
    public final LinearLayout nickNameLayout;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final OrderDirectionLayout roleContainer;
    @NonNull
    public final FrameLayout roleFrame;
    @NonNull
    public final OrderDirectionLayout bottomContainer;
    @NonNull
    public final Space topSpace;
    @NonNull
    public final Space bottomSpace;
    @NonNull
    public final TextView roleText;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final View divider;
    @Bindable
    public boolean mShowOfficial;
    @Bindable
    public boolean mShowRole;
    @Bindable
    public boolean mShowFrameImg;
    @Bindable
    public boolean mShowGender;
    @Bindable
    public boolean mShowNickName;
    @Bindable
    public boolean mShowRoleBadge;
    @Bindable
    public MessageUserBean mUserBean;

    /**
     * Views arrive in a fixed parameter order and are stored unchanged. _localFieldCount is passed
     * on to ViewDataBinding as the number of observable fields the binding tracks.
     */
    public NimItemUserinfoRightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView officialBadge
        , ConstraintLayout userInfoLayout
        , FrameLayout officialFrame
        , FrameLayout nickNameFrame
        , ConstraintLayout roleLayout
        , FrameLayout genderFrame
        , FrameLayout frameContainer
        , ImageView frameBadge
        , RoundImageView avatarImage
        , LinearLayout officialLayout
        , LinearLayout genderLayout
        , LinearLayout roleBadgeLayout
        , LinearLayout nickNameLayout
        , LinearLayout tagLayout
        , TextView nickNameText
        , OrderDirectionLayout roleContainer
        , FrameLayout roleFrame
        , OrderDirectionLayout bottomContainer
        , Space topSpace
        , Space bottomSpace
        , TextView roleText
        , TextView genderText
        , TextView ageText
        , View divider
    ) {
        // Java requires the superclass constructor to run before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.officialBadge = officialBadge;
        this.userInfoLayout = userInfoLayout;
        this.officialFrame = officialFrame;
        this.nickNameFrame = nickNameFrame;
        this.roleLayout = roleLayout;
        this.genderFrame = genderFrame;
        this.frameContainer = frameContainer;
        this.frameBadge = frameBadge;
        this.avatarImage = avatarImage;
        this.officialLayout = officialLayout;
        this.genderLayout = genderLayout;
        this.roleBadgeLayout = roleBadgeLayout;
        this.nickNameLayout = nickNameLayout;
        this.tagLayout = tagLayout;
        this.nickNameText = nickNameText;
        this.roleContainer = roleContainer;
        this.roleFrame = roleFrame;
        this.bottomContainer = bottomContainer;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
        this.roleText = roleText;
        this.genderText = genderText;
        this.ageText = ageText;
        this.divider = divider;
    }

    public abstract void setShowOfficial(boolean showOfficial);

    public abstract void setShowRole(boolean showRole);

    public abstract void setShowFrameImg(boolean showFrameImg);

    public abstract void setShowGender(boolean showGender);

    public abstract void setShowNickName(boolean showNickName);

    public abstract void setShowRoleBadge(boolean showRoleBadge);

    public abstract void setUserBean(@Nullable MessageUserBean userBean);

    /**
     * Uses the component registered through DataBindingUtil.setDefaultComponent, which is null if
     * none was set.
     */
    @NonNull
    public static NimItemUserinfoRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root; otherwise root only
     * supplies layout parameters.
     */
    @NonNull
    @Deprecated
    public static NimItemUserinfoRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, typed
        // through the explicit generic argument.
        return ViewDataBinding.<NimItemUserinfoRightBinding>inflateInternal(inflater, R.layout.nim_item_userinfo_right, root, attachToRoot, component);
    }
}
