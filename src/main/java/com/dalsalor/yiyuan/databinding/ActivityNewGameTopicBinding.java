/*
 * Holds final references to the twenty-two views of one inflated layout and six bindable
 * variables, while leaving the variable setters abstract for a subclass to implement. The subclass
 * passes every view into the constructor and writes the m-prefixed fields from its setters. The
 * getters here only read those fields back. The static inflate methods build an instance from a
 * fixed layout resource through ViewDataBinding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.EmptyView;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.custom.LoadRecyclerView;
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView;

/**
 * The views are public and final, so callers reach them directly instead of looking them up by id.
 * They are set once in the constructor and never reassigned.
 */
public abstract class ActivityNewGameTopicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final View maskView;

  @NonNull
  public final YiYuanPlayerView playerView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imageDrop;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutFooter;

  @NonNull
  public final RelativeLayout layoutTab;

  @NonNull
  public final LoadRecyclerView listContent;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textRank;

  @NonNull
  public final TextView textSummary;

  @NonNull
  public final TextView textTitle;

  /**
   * The bindable fields are public and are written by the subclass setters. Until a setter runs,
   * each getter returns the Java default, which is false for the booleans and null for the strings
   * and the topic bean.
   */
  @Bindable
  public boolean mLandscape;

  @Bindable
  public boolean mDarkMode;

  @Bindable
  public boolean mFollowed;

  @Bindable
  public String mCoverUrl;

  @Bindable
  public GameTopicBean.DataBeanX mGameTopic;

  @Bindable
  public String mSubtitle;

  public ActivityNewGameTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintRoot, View maskView, YiYuanPlayerView playerView,
      EmptyView emptyView, ImageView imageBack, ImageView imageShare, ImageView imageCover,
      ImageView imageTop, ImageView imageDrop, ImageView imageBanner, RelativeLayout layoutHeader,
      RelativeLayout layoutFooter, RelativeLayout layoutTab, LoadRecyclerView listContent,
      RecyclerView recyclerList, NestedScrollView scrollContainer, TextView textSubtitle,
      TextView textDescription, TextView textTime, TextView textRank, TextView textSummary,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.maskView = maskView;
    this.playerView = playerView;
    this.emptyView = emptyView;
    this.imageBack = imageBack;
    this.imageShare = imageShare;
    this.imageCover = imageCover;
    this.imageTop = imageTop;
    this.imageDrop = imageDrop;
    this.imageBanner = imageBanner;
    this.layoutHeader = layoutHeader;
    this.layoutFooter = layoutFooter;
    this.layoutTab = layoutTab;
    this.listContent = listContent;
    this.recyclerList = recyclerList;
    this.scrollContainer = scrollContainer;
    this.textSubtitle = textSubtitle;
    this.textDescription = textDescription;
    this.textTime = textTime;
    this.textRank = textRank;
    this.textSummary = textSummary;
    this.textTitle = textTitle;
  }

  /**
   * The implementing subclass stores the value in mLandscape and decides which views update.
   * getLandscape just returns that field.
   */
  public abstract void setLandscape(boolean landscape);

  public boolean getLandscape() {
    return mLandscape;
  }

  public abstract void setDarkMode(boolean darkMode);

  public boolean getDarkMode() {
    return mDarkMode;
  }

  public abstract void setFollowed(boolean followed);

  public boolean getFollowed() {
    return mFollowed;
  }

  /**
   * A null cover URL is allowed by the annotation and is returned unchanged by getCoverUrl.
   */
  public abstract void setCoverUrl(@Nullable String coverUrl);

  @Nullable
  public String getCoverUrl() {
    return mCoverUrl;
  }

  /**
   * The topic bean may be null; getGameTopic then returns null as well.
   */
  public abstract void setGameTopic(@Nullable GameTopicBean.DataBeanX gameTopic);

  @Nullable
  public GameTopicBean.DataBeanX getGameTopic() {
    return mGameTopic;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static ActivityNewGameTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewGameTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout with a null parent and attachToParent false. The
    // returned root is therefore detached until the caller adds it to a hierarchy, for example
    // with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityNewGameTopicBinding>inflateInternal(inflater, 2131558532, null, false, component);
  }
}
