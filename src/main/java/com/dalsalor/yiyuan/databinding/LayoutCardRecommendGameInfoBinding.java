/*
 * Abstract binding for a recommended game card that exposes an icon, a container, a selection view
 * and a game-name TextView as final fields, plus a bindable RankCardGameInfo. The subclass stores
 * the bean in setListBean and binds its name prefix. Static inflate and bind both go through the
 * library with one fixed layout id, and bind casts the result to this type.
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

public abstract class LayoutCardRecommendGameInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.view.View selectionView;

  @NonNull
  public final android.widget.TextView tvGameName;

  /**
   * Written by setListBean in the subclass and read once per bind; it may be null.
   */
  @Bindable
  protected com.dalsalor.yiyuan.bean.details.RecommendResultBean.RankCardChartsInfo.RankCardGameInfo listBean;

  /**
   * Returns the last value set, or null before any set.
   */
  public com.dalsalor.yiyuan.bean.details.RecommendResultBean.RankCardChartsInfo.RankCardGameInfo getListBean() {
    return listBean;
  }

  /**
   * The view fields are final and assigned once, from views the subclass takes out of its mapped
   * bindings array.
   */
  public LayoutCardRecommendGameInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon, androidx.constraintlayout.widget.ConstraintLayout container, android.view.View selectionView, android.widget.TextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.container = container;
    this.selectionView = selectionView;
    this.tvGameName = tvGameName;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind so the name text updates.
   */
  public abstract void setListBean(@Nullable com.dalsalor.yiyuan.bean.details.RecommendResultBean.RankCardChartsInfo.RankCardGameInfo listBean);

  @NonNull
  public static LayoutCardRecommendGameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutCardRecommendGameInfoBinding>inflateInternal(inflater, 2131559230, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCardRecommendGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutCardRecommendGameInfoBinding>inflateInternal(inflater, 2131559230, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCardRecommendGameInfoBinding bind(@NonNull View view) {
    // Maps an already-inflated view with the same layout id that inflate uses, then casts the
    // result.
    return (LayoutCardRecommendGameInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, 2131559230);
  }
}
