/*
 * Declares the binding for a discover bottom game entry: a ConstraintLayout root, an icon
 * ImageView and a bindable GameTagBean. Subclasses implement setGameTag to store the bean and
 * schedule a rebind, and getGameTag returns what was last stored, or null. inflate loads
 * layout_discover_bottom_game through the data binding library.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.category.GameTagBean;

public abstract class LayoutDiscoverBottomGameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  /**
   * This field is null until setGameTag stores a bean, and getGameTag returns it as it stands.
   */
  @Bindable
  public GameTagBean mGameTag;

  public LayoutDiscoverBottomGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
  }

  public abstract void setGameTag(@Nullable GameTagBean gameTag);

  @Nullable
  public GameTagBean getGameTag() {
    return mGameTag;
  }

  @NonNull
  public static LayoutDiscoverBottomGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This falls back to the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDiscoverBottomGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutDiscoverBottomGameBinding>inflateInternal(inflater, R.layout.layout_discover_bottom_game, parent, attachToParent, component);
  }
}
