/*
 * Declares the abstract data-binding class for the game topic header. It keeps final references to
 * the header's views and two bindable inputs, the header data and an expanded flag.
 * ItemGameTopicHeaderBindingImpl implements the setters to store the value and schedule a rebind.
 * inflate builds an instance through ViewDataBinding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView;

public abstract class ItemGameTopicHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final YiYuanPlayerView playerView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * While this is null, the subclass binds spread type 0 and load-finish false. It then shows the
   * cover image and arrow and hides the player.
   */
  @Bindable
  public GameTopicBean.DataBeanX mHeaderData;

  /**
   * The subclass uses this to pick the bottom padding of the root layout.
   */
  @Bindable
  public boolean mExpanded;

  public ItemGameTopicHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, YiYuanPlayerView playerView, ImageView coverImage,
      ImageView arrowImage, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.playerView = playerView;
    this.coverImage = coverImage;
    this.arrowImage = arrowImage;
    this.footerLayout = footerLayout;
  }

  public abstract void setHeaderData(@Nullable GameTopicBean.DataBeanX headerData);

  public abstract void setExpanded(boolean expanded);

  @NonNull
  public static ItemGameTopicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameTopicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates the inflation to ViewDataBinding.inflateInternal and casts the result to this
    // binding type.
    return (ItemGameTopicHeaderBinding) ViewDataBinding.inflateInternal(inflater, 2131558988, root, attachToRoot, component);
  }
}
