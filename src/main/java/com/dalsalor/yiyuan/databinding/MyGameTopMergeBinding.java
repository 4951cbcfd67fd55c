/*
 * Abstract data binding for a small header that shows a game's icon and its name split into a
 * prefix text and a suffix text. The concrete subclass supplies the four views and implements
 * setData, which stores the PlayingGameData in the bindable field and schedules a rebind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.game.PlayingGameData;

public abstract class MyGameTopMergeBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final TextView tvGamePrefix;

  @NonNull
  public final TextView tvGameSuffix;

  @NonNull
  public final RoundImageView ivGameIcon;

  /**
   * Holds the value last given to setData; when it is null, the next rebind writes null to the
   * icon and both texts.
   */
  @Bindable
  public PlayingGameData mPlayingGameData;

  public MyGameTopMergeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootConstraintLayout, TextView tvGamePrefix, TextView tvGameSuffix,
      RoundImageView ivGameIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootConstraintLayout = rootConstraintLayout;
    this.tvGamePrefix = tvGamePrefix;
    this.tvGameSuffix = tvGameSuffix;
    this.ivGameIcon = ivGameIcon;
  }

  public abstract void setData(@Nullable PlayingGameData playingGameData);
}
