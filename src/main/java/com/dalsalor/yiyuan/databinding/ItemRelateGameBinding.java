/*
 * Abstract data binding for the item_relate_game layout, holding seven view references and two
 * bindable variables: a game result row and a click handler. Subclasses implement setResult and
 * setViewModel to store them. Both inflate methods go through ViewDataBinding.inflateInternal with
 * the item_relate_game layout, the first using the default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import com.dalsalor.yiyuan.callback.GameClickHandler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.details.GameRelateResult;

public abstract class ItemRelateGameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final RoundImageView gameIcon;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameDesc;

  @NonNull
  public final TextView gameSize;

  @Bindable
  public GameRelateResult.DataPage.Result mResult;

  @Bindable
  public GameClickHandler mViewModel;

  /**
   * Only stores the views; both variables stay null until their setters run.
   */
  public ItemRelateGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout topLayout, ConstraintLayout bottomLayout, LinearLayout tagLayout,
      RoundImageView gameIcon, TextView gameName, TextView gameDesc, TextView gameSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.tagLayout = tagLayout;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.gameDesc = gameDesc;
    this.gameSize = gameSize;
  }

  public abstract void setResult(@Nullable GameRelateResult.DataPage.Result result);

  public abstract void setViewModel(@Nullable GameClickHandler viewModel);

  @NonNull
  public static ItemRelateGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRelateGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it, cast to this type.
    return ViewDataBinding.<ItemRelateGameBinding>inflateInternal(inflater, R.layout.item_relate_game, root, attachToRoot, component);
  }
}
