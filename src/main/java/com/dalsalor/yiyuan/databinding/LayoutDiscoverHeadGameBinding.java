/*
 * Declares the binding for a game header row. It exposes three views (an open-time text, a round
 * icon and a name text) and two bindable variables: a game bean and a type bean. The data binding
 * library builds a concrete subclass through inflate and passes the three views to the
 * constructor. The subclass implements the abstract setters and schedules the view updates.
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

public abstract class LayoutDiscoverHeadGameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvGameOpenTime;

  @NonNull
  public final com.dalsalor.common.view.RoundImageView ivGameIcon;

  @NonNull
  public final android.widget.TextView tvGameName;

  /**
   * The subclass reads icon and name from this bean during executeBindings; a null bean binds both
   * as null.
   */
  @Bindable
  protected com.dalsalor.yiyuan.bean.classifyGame.DiscoverGameBean dataBean;

  public com.dalsalor.yiyuan.bean.classifyGame.DiscoverGameBean getDataBean() {
    return dataBean;
  }

  /**
   * Its setter stores the value and sets a dirty bit, but executeBindings in the subclass reads
   * nothing from it.
   */
  @Bindable
  protected com.dalsalor.yiyuan.bean.classifyGame.DiscoverTypeBean typeBean;

  public com.dalsalor.yiyuan.bean.classifyGame.DiscoverTypeBean getTypeBean() {
    return typeBean;
  }

  public LayoutDiscoverHeadGameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvGameOpenTime, com.dalsalor.common.view.RoundImageView ivGameIcon, android.widget.TextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGameOpenTime = tvGameOpenTime;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
  }

  public abstract void setDataBean(@Nullable com.dalsalor.yiyuan.bean.classifyGame.DiscoverGameBean dataBean);

  public abstract void setTypeBean(@Nullable com.dalsalor.yiyuan.bean.classifyGame.DiscoverTypeBean typeBean);

  /**
   * Inflates with the library's default binding component. With attachToRoot false, root only
   * supplies layout params; with true, the inflated view is added to it.
   */
  @NonNull
  public static LayoutDiscoverHeadGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutDiscoverHeadGameBinding>inflateInternal(inflater, 2131559256, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Has no parent and does not attach, so the caller must place the returned root view itself.
   */
  @NonNull
  public static LayoutDiscoverHeadGameBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutDiscoverHeadGameBinding>inflateInternal(inflater, 2131559256, null, false, DataBindingUtil.getDefaultComponent());
  }
}
