/*
 * Abstract data binding for a list item about a game being played. Its rows, dividers, text fields
 * and four RecyclerViews are exposed as public fields. The concrete subclass passes the views in
 * constructor order and implements setData, and getData returns whatever is held in the bindable
 * field. The binding also holds a nested MyGameTopMergeBinding, which takes the same
 * PlayingGameData type through its own setData. The static inflate methods load the item layout by
 * resource id and let the data binding runtime create the binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.game.PlayingGameData;

public abstract class MyPlayingGameItemBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView ivPlayingA;

  @NonNull
  public final ImageView ivPlayingB;

  @NonNull
  public final LinearLayout layoutRowOne;

  @NonNull
  public final LinearLayout layoutRowTwo;

  @NonNull
  public final LinearLayout layoutRowThree;

  @NonNull
  public final LinearLayout layoutRowFour;

  @NonNull
  public final LinearLayout layoutRowFive;

  @NonNull
  public final LinearLayout layoutRowSix;

  @NonNull
  public final LinearLayout layoutRowSeven;

  @NonNull
  public final LinearLayout layoutRowEight;

  @NonNull
  public final View viewSeparator;

  /**
   * Holds another binding, with its own views and its own setData, rather than a single view.
   */
  @NonNull
  public final MyGameTopMergeBinding gameTopBinding;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final View viewDividerTwo;

  @NonNull
  public final View viewDividerThree;

  @NonNull
  public final View viewDividerFour;

  @NonNull
  public final View viewDividerFive;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView recyclerViewA;

  @NonNull
  public final RecyclerView recyclerViewB;

  @NonNull
  public final RecyclerView recyclerViewC;

  @NonNull
  public final RecyclerView recyclerViewD;

  @NonNull
  public final TextView tvFieldA;

  @NonNull
  public final TextView tvFieldB;

  @NonNull
  public final TextView tvFieldC;

  @NonNull
  public final TextView tvFieldD;

  @NonNull
  public final TextView tvFieldE;

  @NonNull
  public final TextView tvFieldF;

  @NonNull
  public final TextView tvFieldG;

  /**
   * getData returns this field as is, so it reads null until a value has been stored here.
   */
  @Bindable
  public PlayingGameData mPlayingGameData;

  /**
   * Each argument is stored unchanged and nothing is looked up. The subclass must pass views in
   * exactly this order; two views of the same type in swapped positions would compile yet end up
   * in the wrong fields.
   */
  public MyPlayingGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View dividerTop, ImageView ivPlayingA, ImageView ivPlayingB,
      LinearLayout layoutRowOne, LinearLayout layoutRowTwo, LinearLayout layoutRowThree,
      LinearLayout layoutRowFour, LinearLayout layoutRowFive, LinearLayout layoutRowSix,
      LinearLayout layoutRowSeven, LinearLayout layoutRowEight, View viewSeparator,
      MyGameTopMergeBinding gameTopBinding, TextView tvHeader, View viewDividerTwo,
      View viewDividerThree, View viewDividerFour, View viewDividerFive, TextView tvTitle,
      RecyclerView recyclerViewA, RecyclerView recyclerViewB, RecyclerView recyclerViewC,
      RecyclerView recyclerViewD, TextView tvFieldA, TextView tvFieldB, TextView tvFieldC,
      TextView tvFieldD, TextView tvFieldE, TextView tvFieldF, TextView tvFieldG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.dividerTop = dividerTop;
    this.ivPlayingA = ivPlayingA;
    this.ivPlayingB = ivPlayingB;
    this.layoutRowOne = layoutRowOne;
    this.layoutRowTwo = layoutRowTwo;
    this.layoutRowThree = layoutRowThree;
    this.layoutRowFour = layoutRowFour;
    this.layoutRowFive = layoutRowFive;
    this.layoutRowSix = layoutRowSix;
    this.layoutRowSeven = layoutRowSeven;
    this.layoutRowEight = layoutRowEight;
    this.viewSeparator = viewSeparator;
    this.gameTopBinding = gameTopBinding;
    this.tvHeader = tvHeader;
    this.viewDividerTwo = viewDividerTwo;
    this.viewDividerThree = viewDividerThree;
    this.viewDividerFour = viewDividerFour;
    this.viewDividerFive = viewDividerFive;
    this.tvTitle = tvTitle;
    this.recyclerViewA = recyclerViewA;
    this.recyclerViewB = recyclerViewB;
    this.recyclerViewC = recyclerViewC;
    this.recyclerViewD = recyclerViewD;
    this.tvFieldA = tvFieldA;
    this.tvFieldB = tvFieldB;
    this.tvFieldC = tvFieldC;
    this.tvFieldD = tvFieldD;
    this.tvFieldE = tvFieldE;
    this.tvFieldF = tvFieldF;
    this.tvFieldG = tvFieldG;
  }

  /**
   * Abstract here; getData only reads mPlayingGameData, so what it returns depends on the subclass
   * storing the value in that field.
   */
  public abstract void setData(@Nullable PlayingGameData playingGameData);

  @Nullable
  public PlayingGameData getData() {
    // Returns the stored object itself, so changes made through it are seen by anything else
    // holding it.
    return mPlayingGameData;
  }

  @NonNull
  public static MyPlayingGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component, so this gives the same result as the
    // four-argument form called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPlayingGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout by its resource id, adds it to root only when
    // attachToRoot is true, and hands the component to the binding it creates.
    return ViewDataBinding.<MyPlayingGameItemBinding>inflateInternal(inflater, 2131559395, root, attachToRoot, component);
  }
}
