/*
 * Holds typed references to the views of one layout, plus the PersonalDetailResult bound to them.
 * A subclass supplies both through the constructor and the abstract setter. The static inflate
 * methods go through ViewDataBinding.inflateInternal with a fixed layout id, no parent and no
 * attachment, so the caller must add the returned root to a parent itself. Reading the detail
 * returns the field as it is. Changing it has to go through setPersonalDetail so that the subclass
 * can mark it dirty and schedule a rebind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.CustomAvatarView;
import com.dalsalor.yiyuan.bean.personal.PersonalDetailResult;
import com.dalsalor.yiyuan.custom.InterceptViewPage;
import com.dalsalor.yiyuan.custom.UserTitleRecycleView;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityPersonalCenterBinding extends ViewDataBinding {

    @Bindable
    public PersonalDetailResult mPersonalDetail;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Space space;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final FrameLayout headerLayout;
    @NonNull
    public final ImageView vIconView;
    @NonNull
    public final LinearLayout oneselfLayout;
    @NonNull
    public final LinearLayout followLayout;
    @NonNull
    public final LinearLayout fensLayout;
    @NonNull
    public final ImageView personalCenterBg;
    @NonNull
    public final TabLayout personalCenterTabsTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final UserTitleRecycleView userTitleRecycleView;
    @NonNull
    public final View statusBarTop;
    /**
     * A nested binding for an included layout rather than a view; the subclass registers it and
     * forwards invalidation, pending checks and the lifecycle owner to it.
     */
    @NonNull
    public final PersonalCenterTopBarBinding topBarBinding;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final TextView focusText;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final CustomAvatarView avatarView;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final View shadowView;
    @NonNull
    public final InterceptViewPage viewPager;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. Each
     * view argument is stored once in a final field, in the order given.
     */
    public ActivityPersonalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,  AppBarLayout appBarLayout
        ,  Space space
        ,  CoordinatorLayout coordinatorLayout
        ,  FrameLayout headerLayout
        ,  ImageView vIconView
        ,  LinearLayout oneselfLayout
        ,  LinearLayout followLayout
        ,  LinearLayout fensLayout
        ,  ImageView personalCenterBg
        ,  TabLayout personalCenterTabsTitle
        ,  RecyclerView recyclerView
        ,  UserTitleRecycleView userTitleRecycleView
        ,  View statusBarTop
        ,  PersonalCenterTopBarBinding topBarBinding
        ,  Toolbar toolbar
        ,  CollapsingToolbarLayout collapsingToolbar
        ,  TextView focusText
        ,  TextView titleView
        ,  CustomAvatarView avatarView
        ,  TextView nicknameText
        ,  View shadowView
        ,  InterceptViewPage viewPager
    ) {
        // The base class must be initialised before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.space = space;
        this.coordinatorLayout = coordinatorLayout;
        this.headerLayout = headerLayout;
        this.vIconView = vIconView;
        this.oneselfLayout = oneselfLayout;
        this.followLayout = followLayout;
        this.fensLayout = fensLayout;
        this.personalCenterBg = personalCenterBg;
        this.personalCenterTabsTitle = personalCenterTabsTitle;
        this.recyclerView = recyclerView;
        this.userTitleRecycleView = userTitleRecycleView;
        this.statusBarTop = statusBarTop;
        this.topBarBinding = topBarBinding;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.focusText = focusText;
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.nicknameText = nicknameText;
        this.shadowView = shadowView;
        this.viewPager = viewPager;
    }

    @Nullable
    public PersonalDetailResult getPersonalDetail() {
        // Returns the last value passed to the setter, or null if none has been set.
        return mPersonalDetail;
    }

    /**
     * Implementations must store the value, flag it dirty and request a rebind, or the views will
     * not update.
     */
    public abstract void setPersonalDetail(@Nullable PersonalDetailResult personalDetail);

    @NonNull
    public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, so any binding adapters it provides are
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast depends on the fixed layout id producing this binding type; with a null root
        // and attachToRoot false, the returned root has no parent.
        return (ActivityPersonalCenterBinding) ViewDataBinding.inflateInternal(inflater, 2131558535, /* root */ null, /* attachToRoot */ false, component);
    }
}
