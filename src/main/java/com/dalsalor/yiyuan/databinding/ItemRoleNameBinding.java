/*
 * Declares the data-binding contract for a role-name list item: two plain child views plus two
 * bindable variables, a selection flag and a game account. Subclasses implement the setters, which
 * store these variables and schedule a rebind. The static inflate methods create the concrete
 * binding through the data-binding runtime.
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

import com.dalsalor.yiyuan.bean.chart.GameAccountsBean;

public abstract class ItemRoleNameBinding extends ViewDataBinding {
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  /**
   * The subclass setter assigns this field and also flags the change for the next rebind. Writing
   * the field directly skips that flag, so callers should use setSelect.
   */
  @Bindable
  public boolean mSelect;

  @Bindable
  public GameAccountsBean mAccount;

  public ItemRoleNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstView, View secondView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.secondView = secondView;
  }

  public abstract void setSelect(boolean select);

  public abstract void setAccount(@Nullable GameAccountsBean account);

  @NonNull
  public static ItemRoleNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoleNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRoleNameBinding) ViewDataBinding.inflateInternal(inflater, 2131559140, root, attachToRoot, component);
  }
}
