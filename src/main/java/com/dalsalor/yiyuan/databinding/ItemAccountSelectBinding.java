/*
 * Abstract data-binding type for an account row whose only bindable variable, mAccount, is a
 * SmallAccountBean. The inflate overloads create the view through ViewDataBinding.inflateInternal
 * and cast the result to this type. The three-argument overload supplies DataBindingUtil's default
 * component.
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

import com.dalsalor.yiyuan.bean.voucher.SmallAccountBean;

public abstract class ItemAccountSelectBinding extends ViewDataBinding {
  @Bindable
  public SmallAccountBean mAccount;

  public ItemAccountSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the account, mark it dirty and schedule a rebind; a null account is
   * accepted.
   */
  public abstract void setAccount(@Nullable SmallAccountBean account);

  @NonNull
  public static ItemAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on inflateInternal returning the generated binding for this fixed resource.
    return (ItemAccountSelectBinding) ViewDataBinding.inflateInternal(inflater, 2131558896, root, attachToRoot, bindingComponent);
  }
}
