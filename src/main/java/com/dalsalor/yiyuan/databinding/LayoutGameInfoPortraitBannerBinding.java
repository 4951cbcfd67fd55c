/*
 * Base binding for the portrait banner layout, holding a CardView and its bannerImage, with no
 * bindable variables. The three-argument inflate supplies DataBindingUtil's default component to
 * the four-argument overload. That overload inflates R.layout.layout_game_info_portrait_banner
 * through inflateInternal and casts the result to this type.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.R;

public abstract class LayoutGameInfoPortraitBannerBinding extends ViewDataBinding {

  @NonNull
  public static LayoutGameInfoPortraitBannerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root,
      final boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameInfoPortraitBannerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
      // The cast holds only if the binding for this layout is this class or a subclass; otherwise
      // it throws ClassCastException.
      return (LayoutGameInfoPortraitBannerBinding)ViewDataBinding.<LayoutGameInfoPortraitBannerBinding>inflateInternal(inflater, R.layout.layout_game_info_portrait_banner, root, attachToRoot, component);
  }

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView bannerImage;

  public LayoutGameInfoPortraitBannerBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final CardView cardView, final ImageView bannerImage) {
    // The local field count is passed to ViewDataBinding before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;

    this.bannerImage = bannerImage;

  }

}
