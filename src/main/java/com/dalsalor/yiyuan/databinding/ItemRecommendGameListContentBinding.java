/*
 * Base class for a data-binding item layout whose fields are the root ConstraintLayout, a Space
 * and the binding of an included game layout. Callers inflate through the static methods, which
 * hand the layout id to ViewDataBinding.inflateInternal, and
 * ItemRecommendGameListContentBindingImpl fills the fields from its mapped views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

/**
 * Data binding for a game-list content item. layoutContentGame is the binding of an included layout, not
 * a plain view.
 */
public abstract class ItemRecommendGameListContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ItemRecommendGameListGameBinding layoutContentGame;

  @NonNull
  public final Space spacer;

  /**
   * Arguments come in spacer, layoutContent, layoutContentGame order, and the Impl passes its
   * slots to match, one by one.
   */
  public ItemRecommendGameListContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space spacer, ConstraintLayout layoutContent,
      ItemRecommendGameListGameBinding layoutContentGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spacer = spacer;
    this.layoutContent = layoutContent;
    this.layoutContentGame = layoutContentGame;
  }

  @NonNull
  public static ItemRecommendGameListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendGameListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the framework attaches the root itself instead of this
    // class calling addView.
    return ViewDataBinding.<ItemRecommendGameListContentBinding>inflateInternal(inflater, 2131559117, root, attachToRoot, component);
  }
}
