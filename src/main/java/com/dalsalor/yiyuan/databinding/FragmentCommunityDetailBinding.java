/*
 * Declares typed, public final references for a layout run by the data binding runtime: several
 * ImageViews and TextViews, FrameLayout and LinearLayout containers, a SwipeRefreshLayout holding
 * a RecyclerView, a LoadingView, a CustomAvatarView, a UserTitleRecycleView and one included
 * LayoutCommunityFunctionalModuleBinding. The class is abstract, so only a subclass can create it,
 * and that subclass supplies every view to the constructor. The static inflate methods send the
 * layout resource to ViewDataBinding.inflateInternal, which inflates the views and returns the
 * binding as this type.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common.view.CustomAvatarView;
import com.dalsalor.yiyuan.custom.LoadingView;
import com.dalsalor.yiyuan.custom.UserTitleRecycleView;

public abstract class FragmentCommunityDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Unlike the other fields this is a binding for an included layout rather than a View; callers
   * reach its views through its own fields or its root.
   */
  @NonNull
  public final LayoutCommunityFunctionalModuleBinding functionalModule;

  @NonNull
  public final CustomAvatarView avatarView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UserTitleRecycleView userTitleList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final LinearLayout actionBarContent;

  /**
   * _localFieldCount tells the runtime how many observable local fields the subclass tracks. The
   * views are matched to fields only by position, so a change to this parameter list must be made
   * in the subclass's argument list too.
   */
  public FragmentCommunityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView closeImage, TextView titleText, ImageView shareImage,
      FrameLayout contentFrame, LayoutCommunityFunctionalModuleBinding functionalModule,
      CustomAvatarView avatarView, LoadingView loadingView, SwipeRefreshLayout refreshLayout,
      RecyclerView recyclerView, UserTitleRecycleView userTitleList, TextView emptyText,
      TextView nameText, FrameLayout adFrame, LinearLayout actionBar,
      LinearLayout actionBarContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.shareImage = shareImage;
    this.contentFrame = contentFrame;
    this.functionalModule = functionalModule;
    this.avatarView = avatarView;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.userTitleList = userTitleList;
    this.emptyText = emptyText;
    this.nameText = nameText;
    this.adFrame = adFrame;
    this.actionBar = actionBar;
    this.actionBarContent = actionBarContent;
  }

  @NonNull
  public static FragmentCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers do not need a component of
    // their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and binds the result; the type argument only fixes the static return type.
    return ViewDataBinding.<FragmentCommunityDetailBinding>inflateInternal(inflater, 2131558807, root, attachToRoot, component);
  }
}
