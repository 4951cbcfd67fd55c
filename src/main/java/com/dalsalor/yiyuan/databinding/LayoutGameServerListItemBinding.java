/*
 * Declares the binding for a game server list row. It exposes a divider and three text views as
 * public fields, plus the bound role record in mData. A generated subclass supplies setRoleData
 * and writes the record's server name, level and role name into those views. The static inflate
 * methods create the instance.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.game.GameRoleListData;

public abstract class LayoutGameServerListItemBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView levelView;

  @NonNull
  public final TextView roleNameView;

  @NonNull
  public final TextView serverNameView;

  @Bindable
  public GameRoleListData mData;

  /**
   * The view arguments arrive in a different order from the field declarations: serverNameView
   * comes before levelView and roleNameView. Callers must pass them by position as listed here.
   */
  public LayoutGameServerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, TextView serverNameView, TextView levelView, TextView roleNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.levelView = levelView;
    this.roleNameView = roleNameView;
    this.serverNameView = serverNameView;
  }

  public abstract void setRoleData(@Nullable GameRoleListData data);

  @NonNull
  public static LayoutGameServerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers that need no custom component can
    // use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameServerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGameServerListItemBinding>inflateInternal(inflater, 2131559282, root, attachToRoot, component);
  }
}
