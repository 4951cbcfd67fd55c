/*
 * Declares the data-binding type for the item_recharge_game layout, holding one bindable
 * GameRechargeBean. The concrete subclass supplies setRecharge and the view updates. Both inflate
 * overloads resolve to ViewDataBinding.inflateInternal with this layout.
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

import com.dalsalor.yiyuan.bean.game.GameRechargeBean;
import com.yuewan.webgame.R;

public abstract class ItemRechargeGameBinding extends ViewDataBinding {
  /**
   * Read by the subclass's executeBindings. Assign it through setRecharge so that a rebind is
   * scheduled.
   */
  @Bindable
  public GameRechargeBean mRecharge;

  public ItemRechargeGameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRecharge(@Nullable GameRechargeBean recharge);

  @NonNull
  public static ItemRechargeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRechargeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRechargeGameBinding>inflateInternal(inflater, R.layout.item_recharge_game, root, attachToRoot, component);
  }
}
