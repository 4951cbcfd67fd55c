/*
 * Abstract data-binding base for a menu screen with two check boxes and nine text rows. It also
 * has four bindable variables: a click handler, two switch values typed as Object and a user data
 * object. Subclasses implement the four setters. Getters expose the stored handler and user data,
 * while the two switch values are public fields. Both inflate overloads go through inflateInternal
 * with the same layout id.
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

public abstract class ActivityUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox firstSwitch;

  @NonNull
  public final android.widget.CheckBox secondSwitch;

  @NonNull
  public final android.widget.TextView menuAvatar;

  @NonNull
  public final android.widget.TextView menuNickname;

  @NonNull
  public final android.widget.TextView menuPhone;

  @NonNull
  public final android.widget.TextView menuRealName;

  @NonNull
  public final android.widget.TextView menuPassword;

  @NonNull
  public final android.widget.TextView menuBirthday;

  @NonNull
  public final android.widget.TextView menuSex;

  @NonNull
  public final android.widget.TextView menuFrame;

  @NonNull
  public final android.widget.TextView menuBubble;

  /**
   * getOnMenuClick returns this field as it stands, which is null until a value is stored.
   */
  @Bindable
  protected com.dalsalor.yiyuan.callback.ClickHandler mOnMenuClick;

  /**
   * Typed as Object, so the compiler puts no limit on what is stored here; the same holds for
   * firstSwitchChecked below.
   */
  @Bindable
  public java.lang.Object secondSwitchChecked;

  @Bindable
  public java.lang.Object firstSwitchChecked;

  @Bindable
  protected com.dalsalor.yiyuan.bean.userinfo.UserData mUserData;

  /**
   * The eleven views come in declared order, the two check boxes first, and each is kept as a
   * final field.
   */
  public ActivityUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox firstSwitch, android.widget.CheckBox secondSwitch, android.widget.TextView menuAvatar, android.widget.TextView menuNickname, android.widget.TextView menuPhone, android.widget.TextView menuRealName, android.widget.TextView menuPassword, android.widget.TextView menuBirthday, android.widget.TextView menuSex, android.widget.TextView menuFrame, android.widget.TextView menuBubble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.menuAvatar = menuAvatar;
    this.menuNickname = menuNickname;
    this.menuPhone = menuPhone;
    this.menuRealName = menuRealName;
    this.menuPassword = menuPassword;
    this.menuBirthday = menuBirthday;
    this.menuSex = menuSex;
    this.menuFrame = menuFrame;
    this.menuBubble = menuBubble;
  }

  /** Receives the menu number of the row tapped (1 avatar … 10 chat bubble). */
  public abstract void setOnMenuClick(@Nullable com.dalsalor.yiyuan.callback.ClickHandler onMenuClick);

  @Nullable
  public com.dalsalor.yiyuan.callback.ClickHandler getOnMenuClick() {
    return mOnMenuClick;
  }

  public abstract void setSecondSwitchChecked(@Nullable java.lang.Object secondSwitchChecked);

  public abstract void setFirstSwitchChecked(@Nullable java.lang.Object firstSwitchChecked);

  /**
   * getUserData below returns mUserData, which is null until a value is stored.
   */
  public abstract void setUserData(@Nullable com.dalsalor.yiyuan.bean.userinfo.UserData userData);

  @Nullable
  public com.dalsalor.yiyuan.bean.userinfo.UserData getUserData() {
    return mUserData;
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attach flag are passed through; the overload below uses null and
    // false instead.
    return ViewDataBinding.<ActivityUserinfoBinding>inflateInternal(inflater, 2131558553, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityUserinfoBinding>inflateInternal(inflater, 2131558553, null, false, DataBindingUtil.getDefaultComponent());
  }
}
