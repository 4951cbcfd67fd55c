package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the personal-centre top bar. It holds four bindable variables and the eleven views
 * that the subclass constructor passes in.
 */
public abstract class PersonalCenterTopBarBinding extends ViewDataBinding {

    /**
     * Each alpha is a boxed Float. The implementation unboxes null to 0f, so an unset alpha makes
     * its views fully transparent.
     */
    @Bindable
    public java.lang.Float mLayoutAlpha;
    @Bindable
    public com.dalsalor.yiyuan.bean.personal.PersonalDetailResult mUserInfo;
    @Bindable
    public java.lang.Float mTitleAlpha;
    @Bindable
    public java.lang.Float mBottomAlpha;
    @NonNull
    public final android.widget.ImageView backgroundImage;
    @NonNull
    public final android.widget.ImageView settingsImage;
    @NonNull
    public final com.dalsalor.common.view.RoundImageView avatarImage;
    @NonNull
    public final android.widget.ImageView followImage;
    @NonNull
    public final android.widget.ImageView messageImage;
    @NonNull
    public final android.widget.LinearLayout actionLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final android.widget.TextView focusTextView;
    @NonNull
    public final android.widget.TextView nicknameView;
    @NonNull
    public final android.view.View dividerView;

    /**
     * The views are assigned once here and stay final, so callers may keep these references for
     * the binding's lifetime.
     */
    public PersonalCenterTopBarBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount         , android.widget.ImageView backgroundImage
        , android.widget.ImageView settingsImage
        , com.dalsalor.common.view.RoundImageView avatarImage
        , android.widget.ImageView followImage
        , android.widget.ImageView messageImage
        , android.widget.LinearLayout actionLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.LinearLayout infoLayout
        , android.widget.TextView focusTextView
        , android.widget.TextView nicknameView
        , android.view.View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.settingsImage = settingsImage;
        this.avatarImage = avatarImage;
        this.followImage = followImage;
        this.messageImage = messageImage;
        this.actionLayout = actionLayout;
        this.toolbar = toolbar;
        this.infoLayout = infoLayout;
        this.focusTextView = focusTextView;
        this.nicknameView = nicknameView;
        this.dividerView = dividerView;
    }

    /**
     * Each setter stores the value, marks it dirty and schedules a rebind. The views change on the
     * next executeBindings, not during the call.
     */
    public abstract void setLayoutAlpha(@Nullable java.lang.Float layoutAlpha);
    public abstract void setUserInfo(@Nullable com.dalsalor.yiyuan.bean.personal.PersonalDetailResult userInfo);
    public abstract void setTitleAlpha(@Nullable java.lang.Float titleAlpha);
    public abstract void setBottomAlpha(@Nullable java.lang.Float bottomAlpha);
}
