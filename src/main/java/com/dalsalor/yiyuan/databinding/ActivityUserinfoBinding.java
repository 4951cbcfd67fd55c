package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox firstSwitch;

  @NonNull
  public final android.widget.CheckBox secondSwitch;

  @Bindable
  public java.lang.Object secondSwitchChecked;

  @Bindable
  public java.lang.Object firstSwitchChecked;

  @Bindable
  public com.dalsalor.yiyuan.bean.userinfo.UserData userData;

  public ActivityUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox firstSwitch, android.widget.CheckBox secondSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
  }

  public abstract void setSecondSwitchChecked(@Nullable java.lang.Object secondSwitchChecked);

  public abstract void setFirstSwitchChecked(@Nullable java.lang.Object firstSwitchChecked);

  public abstract void setUserData(@Nullable com.dalsalor.yiyuan.bean.userinfo.UserData userData);

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityUserinfoBinding>inflateInternal(inflater, 2131558553, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityUserinfoBinding>inflateInternal(inflater, 2131558553, null, false, DataBindingUtil.getDefaultComponent());
  }
}
