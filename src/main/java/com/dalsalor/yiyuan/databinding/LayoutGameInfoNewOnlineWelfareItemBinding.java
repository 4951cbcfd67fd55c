/*
 * Abstract binding for a welfare item that exposes two text views and a ConstraintLayout and
 * carries a bindable WelfareContent. getContent returns the stored mContent, which may be null.
 * setContent is abstract, so storing the value and updating the views is left to the subclass.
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

public abstract class LayoutGameInfoNewOnlineWelfareItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView descText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Protected so only subclasses assign it; it may be null, and getContent returns it unchanged.
   */
  @Bindable
  protected com.dalsalor.yiyuan.bean.details.WelfareContent mContent;

  /**
   * Parameters arrive in the order descText, container, titleText, and a subclass must pass its
   * views in that order.
   */
  public LayoutGameInfoNewOnlineWelfareItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView descText, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.container = container;
    this.titleText = titleText;
  }

  public abstract void setContent(@Nullable com.dalsalor.yiyuan.bean.details.WelfareContent content);

  @Nullable
  public com.dalsalor.yiyuan.bean.details.WelfareContent getContent() {
    return mContent;
  }

  @NonNull
  public static LayoutGameInfoNewOnlineWelfareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Both overloads pass the same number; the short form inflates detached.
    return ViewDataBinding.<LayoutGameInfoNewOnlineWelfareItemBinding>inflateInternal(inflater, 2131559274, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGameInfoNewOnlineWelfareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutGameInfoNewOnlineWelfareItemBinding>inflateInternal(inflater, 2131559274, null, false, DataBindingUtil.getDefaultComponent());
  }
}
