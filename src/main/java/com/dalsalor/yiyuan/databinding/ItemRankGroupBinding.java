/*
 * Declares the binding contract for the item_rank_group row: final references to its eleven views,
 * one bindable GroupGameBean variable and static inflate methods that build the concrete binding
 * from R.layout.item_rank_group.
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

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.details.GroupGameBean;

/**
 * Unlike the game row binding, it exposes no click handler or expandable variable, only the group
 * data.
 */
public abstract class ItemRankGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final TextView tvRank;

  /**
   * Holds the last value passed to setGroupGame; it may be null.
   */
  @Bindable
  public GroupGameBean mGroupGame;

  /**
   * Views arrive positionally in this parameter order, which differs from the field order, so a
   * subclass must pass them in exactly this sequence.
   */
  public ItemRankGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout orderLayout, ConstraintLayout contentLayout, ImageView arrowIcon,
      RoundImageView avatarImage, LinearLayout leftContainer, LinearLayout rightContainer,
      TextView nameText, ImageView rankIcon, TextView descText, TextView countText,
      TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.contentLayout = contentLayout;
    this.arrowIcon = arrowIcon;
    this.avatarImage = avatarImage;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.nameText = nameText;
    this.rankIcon = rankIcon;
    this.descText = descText;
    this.countText = countText;
    this.tvRank = tvRank;
  }

  @NonNull
  public static ItemRankGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation path as the game row binding, differing only in layout id and returned type.
    return ViewDataBinding.<ItemRankGroupBinding>inflateInternal(inflater, R.layout.item_rank_group, root, attachToRoot, component);
  }

  /**
   * The only way to supply the row's data; the implementing subclass decides which views it
   * updates.
   */
  public abstract void setGroupGame(@Nullable GroupGameBean groupGame);
}
