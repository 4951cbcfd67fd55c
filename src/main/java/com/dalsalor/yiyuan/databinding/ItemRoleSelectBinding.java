/*
 * Declares the data-binding contract for a role-selection item: a role icon and role-name text
 * plus one bindable RoleBean. The concrete subclass implements setRole to store the bean and
 * schedule a rebind. The static inflate methods build that subclass through the data-binding
 * runtime from a fixed layout.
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

import com.dalsalor.yiyuan.bean.welfare.RoleBean;

public abstract class ItemRoleSelectBinding extends ViewDataBinding {
  /**
   * Assign this through setRole so the change is flagged; setting the field alone does not trigger
   * view updates.
   */
  @Bindable
  public RoleBean mRole;

  @NonNull
  public final ImageView roleIcon;

  @NonNull
  public final TextView roleName;

  public ItemRoleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView roleIcon, TextView roleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roleIcon = roleIcon;
    this.roleName = roleName;
  }

  public abstract void setRole(@Nullable RoleBean role);

  @NonNull
  public static ItemRoleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRoleSelectBinding) ViewDataBinding.inflateInternal(inflater, 2131559141, root, attachToRoot, component);
  }
}
