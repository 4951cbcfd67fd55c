/*
 * Declares the typed handle for one inflated screen layout: a final field for each child view that
 * code reaches, plus six bindable state values (subtitle, selected, tab index, expanded, title,
 * divider flag). Callers get an instance through inflate, which passes layout inflation to
 * ViewDataBinding.inflateInternal. ActivityMainBindingImpl fills the view fields through the
 * constructor and implements the abstract setters. The setters are the path that marks state as
 * changed. Writing the public m-fields directly skips that marking, so the views refresh only when
 * a later pass happens to cover them.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.dalsalor.yiyuan.custom.ImageMarqueeView;
import com.dalsalor.yiyuan.main.home.widget.LottieAnimationCheckView;

public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned exactly once, in the constructor, so a binding keeps
     * pointing at the same view objects for its whole life.
     */
    @NonNull
    public final View barrier0;

    @NonNull
    public final Space barrierToolbar;

    @NonNull
    public final Space barrierToolbar1;

    @NonNull
    public final Barrier barrierToolbar2;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final Button button;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout cardView2;

    @NonNull
    public final LinearLayout customTabLayout;

    @NonNull
    public final LinearLayout customTabLayout2;

    @NonNull
    public final MotionLayout fancyImageLayout;

    @NonNull
    public final FrameLayout fancyLayoutBody;

    @NonNull
    public final FrameLayout fancyLayoutBody1;

    @NonNull
    public final FrameLayout fancyLayoutBody2;

    @NonNull
    public final ImageView fancyLayoutImage1;

    @NonNull
    public final ImageView fancyLayoutImage2;

    @NonNull
    public final View fancyLayoutRipples;

    @NonNull
    public final ImageMarqueeView imageMarqueeView5;

    @NonNull
    public final LottieAnimationCheckView iv;

    @NonNull
    public final LottieAnimationCheckView iv1;

    @NonNull
    public final LottieAnimationCheckView iv2;

    @NonNull
    public final LottieAnimationCheckView iv3;

    @NonNull
    public final LottieAnimationCheckView iv4;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RelativeLayout lottieLayout1;

    @NonNull
    public final ConstraintLayout marqueeLayout;

    @NonNull
    public final RelativeLayout marqueeLayout1;

    @NonNull
    public final RelativeLayout marqueeLayout2;

    @NonNull
    public final ImageMarqueeView marqueeView2;

    /**
     * money through money4 are the views whose bold state ActivityMainBindingImpl switches from
     * mTabIndex.
     */
    @NonNull
    public final TextView money;

    @NonNull
    public final TextView money1;

    @NonNull
    public final TextView money2;

    @NonNull
    public final TextView money3;

    @NonNull
    public final TextView money4;

    @NonNull
    public final TextView money5;

    @NonNull
    public final View paddingView;

    @NonNull
    public final View paddingView1;

    @Bindable
    public String mSubtitle;

    @Bindable
    public boolean mSelected;

    @Bindable
    public int mTabIndex;

    @Bindable
    public boolean mExpanded;

    @Bindable
    public String mTitle;

    @Bindable
    public boolean mShowDivider;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged; ActivityMainBindingImpl passes 0
     * because it watches no observable objects. The remaining parameters arrive already cast, in
     * the same order as the fields.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View barrier0, Space barrierToolbar, Space barrierToolbar1, Barrier barrierToolbar2,
        ConstraintLayout bottomLayout, Button button, CardView cardView, ConstraintLayout cardView2,
        LinearLayout customTabLayout, LinearLayout customTabLayout2,
        MotionLayout fancyImageLayout, FrameLayout fancyLayoutBody, FrameLayout fancyLayoutBody1,
        FrameLayout fancyLayoutBody2, ImageView fancyLayoutImage1, ImageView fancyLayoutImage2,
        View fancyLayoutRipples, ImageMarqueeView imageMarqueeView5, LottieAnimationCheckView iv,
        LottieAnimationCheckView iv1, LottieAnimationCheckView iv2, LottieAnimationCheckView iv3,
        LottieAnimationCheckView iv4, ImageView ivIcon, RelativeLayout lottieLayout1,
        ConstraintLayout marqueeLayout, RelativeLayout marqueeLayout1, RelativeLayout marqueeLayout2,
        ImageMarqueeView marqueeView2, TextView money, TextView money1, TextView money2,
        TextView money3, TextView money4, TextView money5, View paddingView, View paddingView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier0 = barrier0;
        this.barrierToolbar = barrierToolbar;
        this.barrierToolbar1 = barrierToolbar1;
        this.barrierToolbar2 = barrierToolbar2;
        this.bottomLayout = bottomLayout;
        this.button = button;
        this.cardView = cardView;
        this.cardView2 = cardView2;
        this.customTabLayout = customTabLayout;
        this.customTabLayout2 = customTabLayout2;
        this.fancyImageLayout = fancyImageLayout;
        this.fancyLayoutBody = fancyLayoutBody;
        this.fancyLayoutBody1 = fancyLayoutBody1;
        this.fancyLayoutBody2 = fancyLayoutBody2;
        this.fancyLayoutImage1 = fancyLayoutImage1;
        this.fancyLayoutImage2 = fancyLayoutImage2;
        this.fancyLayoutRipples = fancyLayoutRipples;
        this.imageMarqueeView5 = imageMarqueeView5;
        this.iv = iv;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.ivIcon = ivIcon;
        this.lottieLayout1 = lottieLayout1;
        this.marqueeLayout = marqueeLayout;
        this.marqueeLayout1 = marqueeLayout1;
        this.marqueeLayout2 = marqueeLayout2;
        this.marqueeView2 = marqueeView2;
        this.money = money;
        this.money1 = money1;
        this.money2 = money2;
        this.money3 = money3;
        this.money4 = money4;
        this.money5 = money5;
        this.paddingView = paddingView;
        this.paddingView1 = paddingView1;
    }

    /**
     * In ActivityMainBindingImpl each setter stores its value, sets one dirty bit and asks for a
     * rebind. The two string setters accept null, and a null or empty text gives its view a false
     * visibility flag.
     */
    public abstract void setSubtitle(@Nullable String subtitle);
    public abstract void setSelected(boolean selected);
    public abstract void setTabIndex(int tabIndex);
    public abstract void setExpanded(boolean expanded);
    public abstract void setTitle(@Nullable String title);
    public abstract void setShowDivider(boolean showDivider);

    /**
     * Uses the process-wide default binding component from DataBindingUtil.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller choose the binding component; a null component is passed straight through to
     * inflateInternal.
     */
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and a false attach flag mean the root comes back detached, so the caller
        // must add getRoot() to a container.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, 2131558521, null, false, component);
    }
}
