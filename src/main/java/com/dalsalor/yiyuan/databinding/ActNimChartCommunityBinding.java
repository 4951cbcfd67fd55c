/*
 * Declares the data-binding class for the act_nim_chart_community layout: final, typed references
 * to its views, and bindable variables that the layout's expressions read. Every setter is
 * abstract, so a concrete subclass supplies them along with the work of applying values to views.
 * Both inflate overloads go through ViewDataBinding.inflateInternal with no parent, which inflates
 * the layout and returns that subclass as this type. Several views come in pairs of the same type
 * under near-identical names, and each name is its own field.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean;
import com.dalsalor.yiyuan.main.web.NestedScrollableHost;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Being abstract, this class cannot be constructed directly; instances come from inflate.
 */
public abstract class ActNimChartCommunityBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CardView card;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout frameTop;

    @NonNull
    public final FrameLayout frameMiddle;

    @NonNull
    public final FrameLayout frameBottom;

    @NonNull
    public final NestedScrollableHost scrollHost;

    @NonNull
    public final ImageView imageOneView;

    @NonNull
    public final ImageView imageStartView;

    @NonNull
    public final ImageView imageEndView;

    @NonNull
    public final ImageView imageCenter;

    @NonNull
    public final LinearLayout linearTop;

    @NonNull
    public final LinearLayout linearBottom;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * These three hold ImageForumAdminBinding objects rather than views, so views inside them are
     * reached through each nested binding.
     */
    @NonNull
    public final ImageForumAdminBinding adminTop;

    @NonNull
    public final ImageForumAdminBinding adminMiddle;

    @NonNull
    public final ImageForumAdminBinding adminBottom;

    @NonNull
    public final RoundImageView avatarImage;

    @NonNull
    public final RecyclerView recyclerSecond;

    @NonNull
    public final TabLayout tabBar;

    @NonNull
    public final View dividerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final TextView textFourth;

    @NonNull
    public final TextView textFifth;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final View overlayView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final View footerView;

    /**
     * viewPager and vp are separate ViewPager2 fields, each set from its own constructor argument.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * appbar is a separate field from appBar, with the same type and a name that differs only in
     * letter case, so code must pick the intended one.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTopConfig;

    @NonNull
    public final android.widget.FrameLayout flSelectedType;

    @NonNull
    public final android.widget.FrameLayout flSign;

    @NonNull
    public final android.widget.FrameLayout flTopAction;

    @NonNull
    public final android.widget.ImageView ivArticleRefresh;

    @NonNull
    public final android.widget.LinearLayout layoutMore;

    @NonNull
    public final android.widget.FrameLayout layoutTipsContainer;

    @NonNull
    public final android.widget.LinearLayout llCircleAdmin;

    /**
     * refresh and refreshLayout are separate SwipeRefreshLayout fields, each with its own
     * constructor argument.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAd;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTopList;

    @NonNull
    public final android.view.View spacer;

    /**
     * tabLayout and tabBar share the material TabLayout type but are distinct fields.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final android.widget.TextView tvSelectedType;

    @NonNull
    public final android.view.View vBottomSpace;

    @NonNull
    public final android.view.View viewIndicator;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vp;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView viewSign;

    @NonNull
    public final android.widget.ImageView ivSigned;

    @NonNull
    public final android.view.View viewSignPoint;

    /**
     * Bindable variables start as null for objects and strings and false for booleans. Assigning a
     * field directly skips whatever the subclass setter does, so values should go through the
     * setters.
     */
    @Bindable
    public String mImageOne;

    @Bindable
    public String mImageStart;

    @Bindable
    public String mImageEnd;

    @Bindable
    public boolean mShowIndicator;

    @Bindable
    public boolean mShowTopList;

    /**
     * topConfig through empty have setters but no getters here, so code reads them from these
     * public fields.
     */
    @Bindable
    public CommunityTopConfigBean topConfig;

    @Bindable
    public String title;

    @Bindable
    public String subtitle;

    @Bindable
    public String description;

    @Bindable
    public boolean loading;

    @Bindable
    public boolean empty;

    /**
     * Arguments must come in exactly this order, since each is stored in the field of the same
     * position; a swap of two same-typed views would compile and bind the wrong view.
     */
    public ActNimChartCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, CardView card, ConstraintLayout contentLayout, FrameLayout frameTop,
            FrameLayout frameMiddle, FrameLayout frameBottom, NestedScrollableHost scrollHost,
            ImageView imageOne, ImageView imageStart, ImageView imageEnd, ImageView imageCenter,
            LinearLayout linearTop, LinearLayout linearBottom, SwipeRefreshLayout refreshLayout,
            RecyclerView recyclerView, ImageForumAdminBinding adminTop,
            ImageForumAdminBinding adminMiddle, ImageForumAdminBinding adminBottom,
            RoundImageView avatarImage, RecyclerView recyclerSecond, TabLayout tabBar,
            View dividerView, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar,
            TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth,
            TextView textFifth, ImageView imageIcon, View overlayView,
            LottieAnimationView animationView, View footerView, ViewPager2 viewPager, com.google.android.material.appbar.AppBarLayout appbar, androidx.constraintlayout.widget.ConstraintLayout clTopConfig, android.widget.FrameLayout flSelectedType, android.widget.FrameLayout flSign, android.widget.FrameLayout flTopAction, android.widget.ImageView ivArticleRefresh, android.widget.LinearLayout layoutMore, android.widget.FrameLayout layoutTipsContainer, android.widget.LinearLayout llCircleAdmin, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh, androidx.recyclerview.widget.RecyclerView rvAd, androidx.recyclerview.widget.RecyclerView rvTopList, android.view.View spacer, com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView tvSelectedType, android.view.View vBottomSpace, android.view.View viewIndicator, androidx.viewpager2.widget.ViewPager2 vp, com.airbnb.lottie.LottieAnimationView viewSign, android.widget.ImageView ivSigned, android.view.View viewSignPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.card = card;
        this.contentLayout = contentLayout;
        this.frameTop = frameTop;
        this.frameMiddle = frameMiddle;
        this.frameBottom = frameBottom;
        this.scrollHost = scrollHost;
        // The parameters imageOne, imageStart and imageEnd go into imageOneView, imageStartView
        // and imageEndView; getImageOne and its siblings return the string variables, not these
        // views.
        this.imageOneView = imageOne;
        this.imageStartView = imageStart;
        this.imageEndView = imageEnd;
        this.imageCenter = imageCenter;
        this.linearTop = linearTop;
        this.linearBottom = linearBottom;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.adminTop = adminTop;
        this.adminMiddle = adminMiddle;
        this.adminBottom = adminBottom;
        this.avatarImage = avatarImage;
        this.recyclerSecond = recyclerSecond;
        this.tabBar = tabBar;
        this.dividerView = dividerView;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.imageIcon = imageIcon;
        this.overlayView = overlayView;
        this.animationView = animationView;
        this.footerView = footerView;
        this.viewPager = viewPager;
        this.appbar = appbar;
        this.clTopConfig = clTopConfig;
        this.flSelectedType = flSelectedType;
        this.flSign = flSign;
        this.flTopAction = flTopAction;
        this.ivArticleRefresh = ivArticleRefresh;
        this.layoutMore = layoutMore;
        this.layoutTipsContainer = layoutTipsContainer;
        this.llCircleAdmin = llCircleAdmin;
        this.refresh = refresh;
        this.rvAd = rvAd;
        this.rvTopList = rvTopList;
        this.spacer = spacer;
        this.tabLayout = tabLayout;
        this.tvSelectedType = tvSelectedType;
        this.vBottomSpace = vBottomSpace;
        this.viewIndicator = viewIndicator;
        this.vp = vp;
        this.viewSign = viewSign;
        this.ivSigned = ivSigned;
        this.viewSignPoint = viewSignPoint;
    }

    /**
     * Abstract setters leave to the subclass both storing the value and deciding what the layout
     * does with it.
     */
    public abstract void setTopConfig(@Nullable CommunityTopConfigBean topConfig);

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setDescription(@Nullable String description);

    public abstract void setLoading(boolean loading);

    public abstract void setEmpty(boolean empty);

    /**
     * Returns the field as last stored, with no copy or default; null until setImageOne has run in
     * the subclass.
     */
    @Nullable
    public String getImageOne() {
        return mImageOne;
    }

    public abstract void setImageOne(@Nullable String imageOne);

    @Nullable
    public String getImageStart() {
        return mImageStart;
    }

    public abstract void setImageStart(@Nullable String imageStart);

    @Nullable
    public String getImageEnd() {
        return mImageEnd;
    }

    public abstract void setImageEnd(@Nullable String imageEnd);

    /**
     * Returns false until setShowIndicator stores true.
     */
    public boolean isShowIndicator() {
        return mShowIndicator;
    }

    public abstract void setShowIndicator(boolean showIndicator);

    public boolean isShowTopList() {
        return mShowTopList;
    }

    public abstract void setShowTopList(boolean showTopList);


    /**
     * DataBindingUtil.getDefaultComponent returns the component set app-wide, or null if none was
     * set, and the result is forwarded to the two-argument overload.
     */
    @NonNull
    public static ActNimChartCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller pass its own binding component in place of the default one.
     */
    @NonNull
    @Deprecated
    public static ActNimChartCommunityBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // A null parent with attach false means the root is returned unattached and without parent
        // layout params, so the caller must place it, for example as an activity's content view.
        return ViewDataBinding.<ActNimChartCommunityBinding>inflateInternal(inflater, R.layout.act_nim_chart_community, null, false, component);
    }
}
