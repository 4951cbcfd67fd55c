/*
 * Declares the typed view fields and bindable variables of the reserved-games item layout, and
 * leaves the setter logic to a concrete subclass. The inflate helpers build that layout through
 * the data binding runtime, which creates the concrete subclass and returns it cast to this type.
 * Callers then set the handler and result, and the binding schedules its own refresh.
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

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.game.MyReserveGamesResult;
import com.dalsalor.yiyuan.custom.H5GameTextView;
import com.dalsalor.yiyuan.main.download.DownloadButton;

public abstract class ItemReserveGamesBinding extends ViewDataBinding {

  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final RoundImageView gameIcon;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView prefixText;

  @NonNull
  public final TextView suffixText;

  @NonNull
  public final H5GameTextView h5GameText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final View divider;

  /**
   * Assigning this field directly skips the dirty-flag update that the subclass's setHandler
   * performs, so no rebind would be requested.
   */
  @Bindable
  public GameClickHandler mHandler;

  @Bindable
  public MyReserveGamesResult mResult;

  /**
   * _localFieldCount is the number of observable fields the runtime tracks for this layout. The
   * view arguments arrive in this fixed order from the subclass constructor.
   */
  public ItemReserveGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout orderLayout, ConstraintLayout constraintLayout, DownloadButton downloadButton,
      RoundImageView gameIcon, LinearLayout tagLayout, LinearLayout scoreLayout, TextView nameText,
      TextView prefixText, TextView suffixText, H5GameTextView h5GameText, TextView scoreText,
      TextView tagText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.constraintLayout = constraintLayout;
    this.downloadButton = downloadButton;
    this.gameIcon = gameIcon;
    this.tagLayout = tagLayout;
    this.scoreLayout = scoreLayout;
    this.nameText = nameText;
    this.prefixText = prefixText;
    this.suffixText = suffixText;
    this.h5GameText = h5GameText;
    this.scoreText = scoreText;
    this.tagText = tagText;
    this.divider = divider;
  }

  public abstract void setHandler(@Nullable GameClickHandler handler);

  public abstract void setResult(@Nullable MyReserveGamesResult result);

  @Nullable
  public MyReserveGamesResult getResult() {
    return mResult;
  }

  @NonNull
  public static ItemReserveGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Uses the application-wide default binding component, which may be null.
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReserveGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The cast assumes the runtime maps item_reserve_games to a subclass of this type; anything
    // else throws ClassCastException.
    return (ItemReserveGamesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_reserve_games, viewGroup, attachToParent, bindingComponent);
  }
}
