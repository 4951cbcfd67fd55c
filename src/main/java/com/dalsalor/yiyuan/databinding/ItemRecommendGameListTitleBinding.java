/*
 * Base class for a data-binding title item. Its fields are a card, two layouts, a spacer, a title
 * text view and an included game-layout binding. Inflation goes through
 * ViewDataBinding.inflateInternal with the default or a given component, and the fields are filled
 * once through the constructor.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRecommendGameListTitleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The binding of an included layout rather than a view, of the same type the game-list content
   * item includes.
   */
  @NonNull
  public final ItemRecommendGameListGameBinding gameBinding;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView titleText;

  public ItemRecommendGameListTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space spacer, FrameLayout frameLayout, ConstraintLayout contentLayout,
      ItemRecommendGameListGameBinding gameBinding, androidx.cardview.widget.CardView cardView,
      TextView titleText) {
    // Arguments arrive in a different order from the fields, so a caller must pass them as spacer,
    // frameLayout, contentLayout, gameBinding, cardView, titleText.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.gameBinding = gameBinding;
    this.frameLayout = frameLayout;
    this.spacer = spacer;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemRecommendGameListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendGameListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so attaching is left to the framework.
    return ViewDataBinding.<ItemRecommendGameListTitleBinding>inflateInternal(inflater, 2131559119, root, attachToRoot, component);
  }
}
