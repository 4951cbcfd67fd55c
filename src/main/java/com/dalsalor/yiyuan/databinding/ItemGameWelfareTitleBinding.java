/*
 * Abstract data-binding base for the welfare title row: two image views and a bindable community
 * bean. It is created through static inflate methods that inflate item_game_welfare_title and cast
 * the result to this type. A subclass supplies setCommunity and decides what the two images show.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.details.GameWelfareCommunityBean;

public abstract class ItemGameWelfareTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @Bindable
  public GameWelfareCommunityBean mCommunity;

  public ItemGameWelfareTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstImage, ImageView secondImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  /**
   * Callers set the row's data through this method.
   */
  public abstract void setCommunity(@Nullable GameWelfareCommunityBean community);

  @NonNull
  public static ItemGameWelfareTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the application's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameWelfareTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The runtime chooses the concrete binding for this layout, and if that binding is not of this
    // type the cast throws ClassCastException.
    return (ItemGameWelfareTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_game_welfare_title, root, attachToRoot, bindingComponent);
  }
}
