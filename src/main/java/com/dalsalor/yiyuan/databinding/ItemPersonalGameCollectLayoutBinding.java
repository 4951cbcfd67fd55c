/*
 * Holds a collected-game item that nests a LayoutPersonalBaseGameEvaluateBinding next to a divider
 * view. It declares no variables of its own, so any content has to be set on the nested binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.R;

public abstract class ItemPersonalGameCollectLayoutBinding extends ViewDataBinding {

  /**
   * The binding of the included evaluate layout; its views and variables are reached through this
   * field.
   */
  @NonNull
  public final LayoutPersonalBaseGameEvaluateBinding includeCollectGameLayout;

  @NonNull
  public final View divider;

  /**
   * The nested binding and the divider must be supplied already mapped from the inflated tree.
   */
  public ItemPersonalGameCollectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutPersonalBaseGameEvaluateBinding includeCollectGameLayout,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCollectGameLayout = includeCollectGameLayout;
    this.divider = divider;
  }

  @NonNull
  public static ItemPersonalGameCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalGameCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_personal_game_collect_layout and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemPersonalGameCollectLayoutBinding>inflateInternal(inflater, R.layout.item_personal_game_collect_layout, root, attachToRoot, component);
  }
}
