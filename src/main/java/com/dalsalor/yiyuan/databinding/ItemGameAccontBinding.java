/*
 * Typed view holder for an account row layout. It keeps final references to an icon and three text
 * views, plus the bindable UserAccountData shown in them. Callers inflate it through the static
 * inflate methods and hand the account to setUserAccount, which ItemGameAccontBindingImpl
 * implements.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.login.LoginData;

public abstract class ItemGameAccontBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView nameText;

  /**
   * Last account passed to setUserAccount, returned unchanged by getUserAccount. It may be null.
   */
  @Bindable
  public LoginData.UserAccountData mUserAccount;

  public ItemGameAccontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText, TextView accountText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.accountText = accountText;
    this.nameText = nameText;
  }

  public abstract void setUserAccount(@Nullable LoginData.UserAccountData userAccount);

  @Nullable
  public LoginData.UserAccountData getUserAccount() {
    return mUserAccount;
  }

  @NonNull
  public static ItemGameAccontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameAccontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the layout id belonging to this binding class, because inflateInternal
    // returns the base ViewDataBinding type.
    return (ItemGameAccontBinding)ViewDataBinding.inflateInternal(inflater, 2131558970, root, attachToRoot, component);
  }
}
