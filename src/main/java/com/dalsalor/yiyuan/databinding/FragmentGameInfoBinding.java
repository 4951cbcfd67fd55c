/*
 * Declares an abstract data-binding class for a game-info screen that holds a scroll view, banner
 * and indicator lists, a fragment container and six nested bindings for included layouts. inflate
 * goes through ViewDataBinding.inflateInternal, and the library supplies the concrete object,
 * which must implement setData. The constructor stores the views and nested bindings it is given
 * without creating them. mData is the bound value; setData is the declared way to set it, and
 * getData only reads the field.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.ObservableScrollView;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.main.game.view.GameInfoBannerRecyclerView;

public abstract class FragmentGameInfoBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * A nested binding for an included layout, received whole from the constructor; its own fields
   * reach that layout's views.
   */
  @NonNull
  public final LayoutGameInfoBottomRecommBinding includeGameRelate;

  @NonNull
  public final LayoutGameInfoExclusiveWelfareBinding includeExclusiveWelfare;

  @NonNull
  public final LayoutGameInfoForumBinding includeForum;

  @NonNull
  public final GameinfoItemBinding includeGameInfo;

  @NonNull
  public final LayoutGameInfoOnlineWelfareBinding includeWelfare;

  @NonNull
  public final LayoutGameInfoPlayEvaluateBinding includeCommentTab;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final GameInfoBannerRecyclerView rvGameInfoBanner;

  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final ImageView imageView;

  @Bindable
  public GameInfoResult.DataBean mData;

  @NonNull
  public final android.view.View viewHeaderBg;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding. Nested bindings such as
   * includeGameRelate are received here, not created.
   */
  public FragmentGameInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, LayoutGameInfoBottomRecommBinding includeGameRelate,
      LayoutGameInfoExclusiveWelfareBinding includeExclusiveWelfare, LayoutGameInfoForumBinding includeForum,
      GameinfoItemBinding includeGameInfo, LayoutGameInfoOnlineWelfareBinding includeWelfare,
      LayoutGameInfoPlayEvaluateBinding includeCommentTab, LinearLayout secondLayout,
      GameInfoBannerRecyclerView rvGameInfoBanner, RecyclerView rvIndicator,
      ObservableScrollView scrollView, ImageView imageView, android.view.View viewHeaderBg) {
    // ViewDataBinding gets the component, root and local field count first, as Java requires,
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment order here does not matter; each line only stores an argument.
    this.viewHeaderBg = viewHeaderBg;
    this.fragmentContainer = fragmentContainer;
    this.includeGameRelate = includeGameRelate;
    this.includeExclusiveWelfare = includeExclusiveWelfare;
    this.includeForum = includeForum;
    this.includeGameInfo = includeGameInfo;
    this.includeWelfare = includeWelfare;
    this.includeCommentTab = includeCommentTab;
    this.secondLayout = secondLayout;
    this.rvGameInfoBanner = rvGameInfoBanner;
    this.rvIndicator = rvIndicator;
    this.scrollView = scrollView;
    this.imageView = imageView;
  }

  /**
   * Abstract, so how mData is stored and pushed to the views is decided by the concrete subclass.
   */
  public abstract void setData(@Nullable GameInfoResult.DataBean data);

  @Nullable
  public GameInfoResult.DataBean getData() {
    // Returns the field directly with no copy, so it may be null.
    return mData;
  }

  @NonNull
  public static FragmentGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes here, root and attachToRoot pass straight to inflateInternal,
    // which attaches through the inflater when asked.
    return ViewDataBinding.<FragmentGameInfoBinding>inflateInternal(inflater, 2131558821, root, attachToRoot, component);
  }
}
