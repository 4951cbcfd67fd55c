/*
 * Abstract data binding base that holds seventeen views of its layout and two bindable variables,
 * a MessageRedPointBean and a GamersCircleTitleViewMode. The constructor only stores the views it
 * is given; a concrete subclass maps them from the inflated layout and implements the two abstract
 * setters, while the getters here return the protected fields as they stand. Both static inflate
 * methods pass the layout constant and the default binding component to
 * ViewDataBinding.inflateInternal, which returns the concrete binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GamersCircleTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.dalsalor.yiyuan.custom.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView subTitleText;

  @NonNull
  public final android.widget.ImageView moreIcon;

  @NonNull
  public final android.widget.TextView memberCountText;

  @NonNull
  public final android.view.View leftBg;

  @NonNull
  public final android.view.View centerBg;

  @NonNull
  public final android.view.View rightBg;

  @NonNull
  public final android.view.View statusBarView;

  @NonNull
  public final android.widget.ImageView moreButton;

  @NonNull
  public final android.view.View bgOverlay;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivExpand;

  @NonNull
  public final android.widget.ImageView ivMessage;

  @NonNull
  public final android.widget.LinearLayout llActivityBar;

  @NonNull
  public final android.widget.RelativeLayout rlMoreGroup;

  /**
   * Null until a subclass setter assigns it; getMessageRedPoint returns it exactly as stored.
   */
  @Bindable
  protected com.dalsalor.yiyuan.bean.main.MessageRedPointBean mMessageRedPoint;

  /**
   * Source of the observable community name and online count that the concrete binding reads; when
   * this is null, both bound texts receive null.
   */
  @Bindable
  protected com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleTitleViewMode mViewMode;

  /**
   * Views are stored in parameter order; _localFieldCount tells the base class how many observable
   * fields the subclass may register, which is two in the concrete binding.
   */
  public GamersCircleTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dalsalor.yiyuan.custom.tabs.TabLayout tabLayout, android.widget.TextView titleText, android.widget.TextView subTitleText, android.widget.ImageView moreIcon, android.widget.TextView memberCountText, android.view.View leftBg, android.view.View centerBg, android.view.View rightBg, android.view.View statusBarView, android.widget.ImageView moreButton, android.view.View bgOverlay, android.widget.TextView tvTitle, android.widget.ImageView ivClose, android.widget.ImageView ivExpand, android.widget.ImageView ivMessage, android.widget.LinearLayout llActivityBar, android.widget.RelativeLayout rlMoreGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subTitleText = subTitleText;
    this.moreIcon = moreIcon;
    this.memberCountText = memberCountText;
    this.leftBg = leftBg;
    this.centerBg = centerBg;
    this.rightBg = rightBg;
    this.statusBarView = statusBarView;
    this.moreButton = moreButton;
    this.bgOverlay = bgOverlay;
    this.tvTitle = tvTitle;
    this.ivClose = ivClose;
    this.ivExpand = ivExpand;
    this.ivMessage = ivMessage;
    this.llActivityBar = llActivityBar;
    this.rlMoreGroup = rlMoreGroup;
  }

  public abstract void setMessageRedPoint(@Nullable com.dalsalor.yiyuan.bean.main.MessageRedPointBean messageRedPoint);

  @Nullable
  public com.dalsalor.yiyuan.bean.main.MessageRedPointBean getMessageRedPoint() {
    return mMessageRedPoint;
  }

  /**
   * The concrete implementation stores the view mode, sets its view-mode dirty bit and requests a
   * rebind, so both bound texts are recomputed.
   */
  public abstract void setViewMode(@Nullable com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleTitleViewMode viewMode);

  @Nullable
  public com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleTitleViewMode getViewMode() {
    return mViewMode;
  }

  @NonNull
  public static GamersCircleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<GamersCircleTitleLayoutBinding>inflateInternal(inflater, 2131558886, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GamersCircleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<GamersCircleTitleLayoutBinding>inflateInternal(inflater, 2131558886, null, false, DataBindingUtil.getDefaultComponent());
  }
}
