/*
 * Declares the binding for one banner indicator tab. It exposes the root RelativeLayout and holds
 * the indicator record in mLayoutData. A generated subclass sets the record through
 * setIndicatorData and colours and titles the tab from it. The inflate methods build the binding
 * from the default component or a given one.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.game.GameInfoIndicatorBean;

public abstract class LayoutGameinfoBannerIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @Bindable
  public GameInfoIndicatorBean mLayoutData;

  /**
   * Only the root view is passed up here; the subclass captures the layout's other views itself.
   */
  public LayoutGameinfoBannerIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setIndicatorData(@Nullable GameInfoIndicatorBean indicatorData);

  @NonNull
  public static LayoutGameinfoBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload that delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameinfoBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGameinfoBannerIndicatorBinding>inflateInternal(inflater, 2131559284, root, attachToRoot, component);
  }
}
