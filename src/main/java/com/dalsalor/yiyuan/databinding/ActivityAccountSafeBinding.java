/*
 * Declares the data-binding surface for the account-and-security screen: a title layout reference
 * plus two bindable variables, user data and a click handler. The setters for both are abstract
 * and are filled in by the concrete binding. Both inflate methods inflate the layout with no
 * parent and without attaching it; the one-argument form uses the default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import app.click.ClickListener;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.custom.TitleLayout;

/**
 *
 * 账号与安全页
 */
public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayout titleLayout;

  @Bindable
  public UserData mUserData;

  @Bindable
  public ClickListener mClickHandler;

  public ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
  }

  public abstract void setUserData(@Nullable UserData userData);

  public abstract void setClickHandler(@Nullable ClickListener clickHandler);

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This deprecated overload lets a caller supply its own binding component instead of the
    // default one.
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, 2131558497, null, false, component);
  }
}
