/*
 * Holds direct references to the views of a home screen layout, including a nested medal binding
 * and a custom pager, plus bindable variables for title text, user data, red-point state, scroll
 * ratio and refresh state. The class is abstract: a subclass passes the views to the constructor
 * and implements each abstract setter. The getters only read the protected fields, which nothing
 * in this class writes, so their values come from subclass code. Callers get an instance through
 * the static inflate methods, which leave view lookup and the choice of subclass to
 * ViewDataBinding.inflateInternal.
 */
package com.dalsalor.yiyuan.databinding;

import app.click.ClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.common.view.download.HomeDownTipView;
import com.dalsalor.yiyuan.bean.main.MessageRedPointBean;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.custom.CatchViewPage;
import com.dalsalor.yiyuan.main.home.viewmodel.MyViewModel;

public abstract class FragmentHome4Binding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cardView;

  /**
   * This is the binding object of a nested layout rather than a View, so its views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutMinePagerMedalDefaultBinding medalBinding;

  @NonNull
  public final HomeDownTipView downTipView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RoundImageView roundAvatar;

  @NonNull
  public final RoundImageView roundCover;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final CatchViewPage pager;

  /** Unread-message count badge beside the avatar. */
  @NonNull
  public final View vRedCount;

  /** Plain red dot beside the avatar. */
  @NonNull
  public final View vRedPoint;

  /**
   * The bindable fields are protected so that subclass setters and the getters below share one
   * copy of each value; the boolean ones start at false and mScrollRatio at 0.0f until subclass
   * code assigns them.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected UserData mUserData;

  /**
   * Typed as ClickListener and set through setHomeData, which has no matching getter in this
   * class, so it can only be read from subclass code.
   */
  @Bindable
  protected ClickListener mHomeData;

  @Bindable
  protected MessageRedPointBean mRedPointBean;

  @Bindable
  protected boolean mRedPointVisible;

  @Bindable
  protected boolean mShowTip;

  @Bindable
  protected MyViewModel mViewModel;

  @Bindable
  protected float mScrollRatio;

  @Bindable
  protected boolean mRefreshing;

  @Bindable
  protected boolean mCanRefresh;

  @Bindable
  protected String mSubtitle2;

  @Bindable
  protected boolean mVisibleFlag;

  /**
   * Takes every view the caller has already located and stores it unchanged; the first three
   * arguments go to ViewDataBinding, where _localFieldCount sizes the array used to track
   * observable fields.
   */
  public FragmentHome4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView nameText, ConstraintLayout rootLayout, CardView cardView,
      LayoutMinePagerMedalDefaultBinding medalBinding, HomeDownTipView downTipView,
      ImageView iconImage, LinearLayout tabLayout, RecyclerView listView, RoundImageView roundAvatar,
      RoundImageView roundCover, RecyclerView gridView, Space topSpace, Space bottomSpace,
      NestedScrollView scrollView, TextView titleText, TextView countText, TextView timeText,
      TextView priceText, TextView tagText, TextView hintText, View dividerView, View shadowView,
      CatchViewPage pager, View vRedCount, View vRedPoint) {
    // Java requires the superclass call first, so the component and root are registered before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.medalBinding = medalBinding;
    this.downTipView = downTipView;
    this.iconImage = iconImage;
    this.tabLayout = tabLayout;
    this.listView = listView;
    this.roundAvatar = roundAvatar;
    this.roundCover = roundCover;
    this.gridView = gridView;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.countText = countText;
    this.timeText = timeText;
    this.priceText = priceText;
    this.tagText = tagText;
    this.hintText = hintText;
    this.dividerView = dividerView;
    this.shadowView = shadowView;
    this.pager = pager;
    this.vRedCount = vRedCount;
    this.vRedPoint = vRedPoint;
  }

  /**
   * Each abstract setter leaves it to the subclass how the value is stored and when views are
   * rebound; setTitle, setSubtitle and setHomeData have no getters here.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setUserData(@Nullable UserData userData);

  /**
   * Returns whatever mUserData currently holds, which is null until subclass code assigns it.
   */
  @Nullable
  public UserData getUserData() {
    return mUserData;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setCanRefresh(boolean canRefresh);

  /**
   * Returns false until subclass code sets mCanRefresh, because boolean fields default to false.
   */
  public boolean getCanRefresh() {
    return mCanRefresh;
  }

  public abstract void setHomeData(@Nullable ClickListener homeData);

  public abstract void setRedPointBean(@Nullable MessageRedPointBean redPointBean);

  @Nullable
  public MessageRedPointBean getRedPointBean() {
    return mRedPointBean;
  }

  public abstract void setRedPointVisible(boolean redPointVisible);

  public boolean isRedPointVisible() {
    return mRedPointVisible;
  }

  public abstract void setShowTip(boolean showTip);

  public boolean getShowTip() {
    return mShowTip;
  }

  public abstract void setViewModel(@Nullable MyViewModel viewModel);

  @Nullable
  public MyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setScrollRatio(float scrollRatio);

  public float getScrollRatio() {
    return mScrollRatio;
  }

  public abstract void setRefreshing(boolean refreshing);

  /**
   * Returns the last value given to setRefreshing, and false before any call.
   */
  public boolean isRefreshing() {
    return mRefreshing;
  }

  /**
   * Uses whatever component DataBindingUtil holds as the default, which may be null, so binding
   * adapters from that component apply to this layout.
   */
  @NonNull
  public static FragmentHome4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.inflateInternal inflates the layout with the given root and attach flag and
   * returns the matching binding, cast here through the type argument.
   */
  @NonNull
  @Deprecated
  public static FragmentHome4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHome4Binding>inflateInternal(inflater, 2131558829, root, attachToRoot, component);
  }
}
