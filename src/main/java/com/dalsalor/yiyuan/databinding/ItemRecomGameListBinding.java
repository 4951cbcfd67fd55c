/*
 * Declares the data-binding type for item_recom_game_list. It exposes the CardView root, an inner
 * LinearLayout, a title TextView and a RecyclerView as final fields and binds no variables. Both
 * inflate overloads resolve to ViewDataBinding.inflateInternal with this layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yuewan.webgame.R;

public abstract class ItemRecomGameListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final RecyclerView rvRecommendGame;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes views in this parameter order, which differs from the order of their slots
   * in its binding array.
   */
  public ItemRecomGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout itemLayout,
      RecyclerView rvRecommendGame, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.itemLayout = itemLayout;
    this.rvRecommendGame = rvRecommendGame;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRecomGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecomGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecomGameListBinding>inflateInternal(inflater, R.layout.item_recom_game_list, root, attachToRoot, component);
  }
}
