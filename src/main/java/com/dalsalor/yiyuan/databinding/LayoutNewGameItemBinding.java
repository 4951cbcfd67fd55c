/*
 * Abstract data-binding type for a game item layout with a YiYuanPlayerView, a nested binding for
 * an included game-info layout, and one bindable variable, gameDetail. Both inflate overloads go
 * through ViewDataBinding.inflateInternal with the same layout ID. Callers change the variable
 * through the abstract setGameDetail, which the concrete subclass implements by recording a dirty
 * flag and requesting a rebind.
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

public abstract class LayoutNewGameItemBinding extends ViewDataBinding {
  @NonNull
  public final com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView dkPlayerView;

  /**
   * A binding object rather than a view; its own views are reached through its fields, and the
   * subclass registers it as a contained binding.
   */
  @NonNull
  public final LayoutGameInfoIncludeBinding includeGameInfoItem;

  /**
   * May be null; it is read during executeBindings, so writing this field directly instead of
   * calling setGameDetail does not schedule a rebind.
   */
  @Bindable
  public com.dalsalor.yiyuan.bean.game.NewGameDetailBean gameDetail;

  public LayoutNewGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView dkPlayerView, LayoutGameInfoIncludeBinding includeGameInfoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dkPlayerView = dkPlayerView;
    this.includeGameInfoItem = includeGameInfoItem;
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind; the text
   * updates on the next binding pass, not immediately.
   */
  public abstract void setGameDetail(@Nullable com.dalsalor.yiyuan.bean.game.NewGameDetailBean gameDetail);

  @NonNull
  public static LayoutNewGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The literal is the layout resource ID and must match the one in the other overload.
    return ViewDataBinding.<LayoutNewGameItemBinding>inflateInternal(inflater, 2131559303, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNewGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutNewGameItemBinding>inflateInternal(inflater, 2131559303, null, false, DataBindingUtil.getDefaultComponent());
  }
}
