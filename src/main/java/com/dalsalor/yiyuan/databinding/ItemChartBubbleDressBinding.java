/*
 * Abstract data binding for a layout with a RelativeLayout and three TextViews, plus one bindable
 * variable of type UserBubbleBean. Subclasses supply setBubble, and getBubble returns whatever
 * value is currently stored. Instances come from the static inflate methods, which call
 * ViewDataBinding.inflateInternal with the default binding component.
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

public abstract class ItemChartBubbleDressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout relativeLayout;

  @NonNull
  public final android.widget.TextView descText;

  @NonNull
  public final android.widget.TextView priceText;

  @NonNull
  public final android.widget.TextView nameText;

  /**
   * The field stays null until setBubble assigns it, and getBubble returns it unchanged.
   */
  @Bindable
  protected com.dalsalor.yiyuan.bean.userinfo.UserBubbleBean mBubble;

  /**
   * Each view argument is stored as given in a final field. The local field count goes straight to
   * ViewDataBinding.
   */
  public ItemChartBubbleDressBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout relativeLayout, android.widget.TextView descText, android.widget.TextView priceText, android.widget.TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.descText = descText;
    this.priceText = priceText;
    this.nameText = nameText;
  }

  public abstract void setBubble(@Nullable com.dalsalor.yiyuan.bean.userinfo.UserBubbleBean bubble);

  @Nullable
  public com.dalsalor.yiyuan.bean.userinfo.UserBubbleBean getBubble() {
    return mBubble;
  }

  @NonNull
  public static ItemChartBubbleDressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemChartBubbleDressBinding>inflateInternal(inflater, 2131558908, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChartBubbleDressBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same call as the three-argument form, but with no parent and attachToRoot false.
    // The returned root is detached.
    return ViewDataBinding.<ItemChartBubbleDressBinding>inflateInternal(inflater, 2131558908, null, false, DataBindingUtil.getDefaultComponent());
  }
}
