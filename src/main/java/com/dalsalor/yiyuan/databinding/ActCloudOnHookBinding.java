/*
 * Abstract data-binding type for a layout with two ImageViews, a RoundImageView, a ViewPager2 and
 * a ProgressBar, plus one bindable boolean, loading. The concrete subclass implements setLoading
 * and applies it. The inflate overloads share one layout and the default binding component, and
 * the one-argument form inflates without a parent and unattached.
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

public abstract class ActCloudOnHookBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView firstIcon;

  @NonNull
  public final com.dalsalor.common.view.RoundImageView roundIcon;

  @NonNull
  public final android.widget.ImageView secondIcon;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 contentLayout;

  @NonNull
  public final android.widget.ProgressBar loadingView;

  @Bindable
  protected boolean loading;

  /**
   * Returns the last value given to setLoading, or false before any call.
   */
  public boolean getLoading() {
    return loading;
  }

  /**
   * Each view field is final and set once here, from the views the subclass maps.
   */
  public ActCloudOnHookBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView firstIcon, com.dalsalor.common.view.RoundImageView roundIcon, android.widget.ImageView secondIcon, androidx.viewpager2.widget.ViewPager2 contentLayout, android.widget.ProgressBar loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.roundIcon = roundIcon;
    this.secondIcon = secondIcon;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
  }

  public abstract void setLoading(@Nullable boolean loading);

  @NonNull
  public static ActCloudOnHookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActCloudOnHookBinding>inflateInternal(inflater, 2131558450, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCloudOnHookBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActCloudOnHookBinding>inflateInternal(inflater, 2131558450, null, false, DataBindingUtil.getDefaultComponent());
  }
}
