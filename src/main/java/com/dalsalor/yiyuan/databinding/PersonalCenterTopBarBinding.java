/*
 * Declares the data-binding contract for the personal center top bar. It holds eleven view
 * references passed in by a subclass constructor and four bindable variables with abstract
 * setters. It also keeps an indicator progress value outside the binding. Subclasses store each
 * variable and schedule a rebind that pushes alpha and user data into these views.
 * setIndicatorProgress writes the indicator's alpha directly and at once.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PersonalCenterTopBarBinding extends ViewDataBinding {

    /**
     * The subclass's rebind pass reads these bindable fields, and a null Float there ends up as
     * alpha 0 on the views it drives.
     */
    @Bindable
    public java.lang.Float mIconAlpha;
    @Bindable
    public com.dalsalor.yiyuan.bean.personal.PersonalDetailResult mUserInfo;
    @Bindable
    public java.lang.Float mTitleAlpha;
    @Bindable
    public java.lang.Float mBottomAlpha;
    @NonNull
    public final android.widget.ImageView backgroundImage;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final com.dalsalor.common.view.RoundImageView avatarImage;
    @NonNull
    public final android.widget.ImageView followButton;
    @NonNull
    public final android.widget.ImageView reportButton;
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
    public final android.view.View indicator;

    /**
     * Receives views the subclass has already located in the inflated layout, in the order listed.
     * _localFieldCount goes to the base class unchanged.
     */
    public PersonalCenterTopBarBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount         , android.widget.ImageView backgroundImage
        , android.widget.ImageView backButton
        , com.dalsalor.common.view.RoundImageView avatarImage
        , android.widget.ImageView followButton
        , android.widget.ImageView reportButton
        , android.widget.LinearLayout actionLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.LinearLayout infoLayout
        , android.widget.TextView focusTextView
        , android.widget.TextView nicknameView
        , android.view.View indicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.backButton = backButton;
        this.avatarImage = avatarImage;
        this.followButton = followButton;
        this.reportButton = reportButton;
        this.actionLayout = actionLayout;
        this.toolbar = toolbar;
        this.infoLayout = infoLayout;
        this.focusTextView = focusTextView;
        this.nicknameView = nicknameView;
        this.indicator = indicator;
    }

    /**
     * Each implementation stores the value, marks it dirty and requests a rebind, so the views
     * change on the next binding pass rather than inside the call.
     */
    public abstract void setIconAlpha(@Nullable java.lang.Float iconAlpha);
    public abstract void setUserInfo(@Nullable com.dalsalor.yiyuan.bean.personal.PersonalDetailResult userInfo);
    public abstract void setTitleAlpha(@Nullable java.lang.Float titleAlpha);
    public abstract void setBottomAlpha(@Nullable java.lang.Float bottomAlpha);

    @Nullable
    public java.lang.Float getIconAlpha() {
        return mIconAlpha;
    }

    @Nullable
    public java.lang.Float getTitleAlpha() {
        return mTitleAlpha;
    }

    /**
     * Not a bindable variable: no dirty flag or rebind is involved, and the raw value is kept even
     * when it lies outside 0 to 1.
     */
    private float mIndicatorProgress;

    /** How far the tab indicator has slid in, 0 to 1; shown through the indicator's alpha. */
    public float getIndicatorProgress() {
        return mIndicatorProgress;
    }

    public void setIndicatorProgress(float progress) {
        mIndicatorProgress = progress;
        // Clamps only what reaches the view: progress 1.5 is stored as 1.5 but sets alpha 1, and
        // -0.2 sets alpha 0. A later binding pass that applies bottomAlpha also writes the
        // indicator's alpha, so whichever runs last decides what shows.
        indicator.setAlpha(Math.max(0f, Math.min(1f, progress)));
    }
}
