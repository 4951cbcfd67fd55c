/*
 * Declares the binding for a rank-tag layout, which holds the tag image, container, badge image
 * and tag name views plus a bindable tag bean. The generated subclass supplies setTagBean. The
 * inflate helpers build the view tree and its binding in one call.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.game.GameInfoTagBean;

public abstract class LayoutGameInfoRankTagBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final ImageView badgeImage;
  @Bindable
  public GameInfoTagBean mTagBean;
  @NonNull
  public final TextView tagName;
  @NonNull
  public final ImageView tagImage;

  /**
   * Subclasses pass views they have already found in the inflated tree, and the local field count
   * tells the base class how many observable fields it may track.
   */
  public LayoutGameInfoRankTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tagImage, RelativeLayout container, ImageView badgeImage, TextView tagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagImage = tagImage;
    this.container = container;
    this.badgeImage = badgeImage;
    this.tagName = tagName;
  }

  public abstract void setTagBean(@Nullable GameInfoTagBean tagBean);

  @NonNull
  public static LayoutGameInfoRankTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutGameInfoRankTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts whatever binding inflateInternal creates for this layout id, and attachToRoot decides
    // whether the new view is added to root.
    return (LayoutGameInfoRankTagBinding) ViewDataBinding.inflateInternal(inflater, 2131559280, root, attachToRoot, component);
  }
}
