/*
 * Holds the views of a game row in the open-service list, inside a LinearLayout: an icon, a name,
 * a tag, a subtitle, a price, a status text and a divider. It also holds the OpenServiceGameData
 * those views show. inflate inflates R.layout.item_open_service_game and returns the concrete
 * binding for it, and setGameData passes in the data that the subclass binds into these views.
 * Every field is final, so the views are fixed at construction.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.game.OpenServiceGameData;

public abstract class ItemOpenServiceGameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RoundImageView gameIcon;

  @NonNull
  public final AlwaysMarqueeTextView gameNameText;

  @NonNull
  public final TextView gameTagText;

  @NonNull
  public final AlwaysMarqueeTextView gameSubtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View divider;

  /**
   * Data last given to setGameData; it is null until one is set.
   */
  @Bindable
  public OpenServiceGameData mGameData;

  /**
   * Stores each view in constructor order, so a new view needs a field, a parameter and an
   * assignment.
   */
  public ItemOpenServiceGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RoundImageView gameIcon, AlwaysMarqueeTextView gameNameText,
      TextView gameTagText, AlwaysMarqueeTextView gameSubtitleText, TextView priceText,
      TextView statusText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.gameIcon = gameIcon;
    this.gameNameText = gameNameText;
    this.gameTagText = gameTagText;
    this.gameSubtitleText = gameSubtitleText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.divider = divider;
  }

  /**
   * Implementations keep the data and schedule a rebind; null is accepted.
   */
  public abstract void setGameData(@Nullable OpenServiceGameData gameData);

  /**
   * Uses the default binding component from DataBindingUtil.
   */
  @NonNull
  public static ItemOpenServiceGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the row layout to ViewDataBinding.inflateInternal, which builds the concrete binding
   * typed as this class.
   */
  @NonNull
  @Deprecated
  public static ItemOpenServiceGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOpenServiceGameBinding>inflateInternal(inflater, R.layout.item_open_service_game, root, attachToRoot, component);
  }
}
