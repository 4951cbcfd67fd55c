/*
 * Declares the abstract binding for an image banner layout that exposes a cover image and a change
 * text view. The subclass constructor supplies both views, and the two inflate overloads build the
 * binding through inflateInternal with the default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRecommendImageBannerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView coverImage;

  @NonNull
  public final android.widget.TextView changeText;

  /**
   * The two views are assigned once here and are final, so a binding can never later point at
   * other views.
   */
  public ItemRecommendImageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView coverImage, android.widget.TextView changeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.changeText = changeText;
  }

  @NonNull
  public static ItemRecommendImageBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRecommendImageBannerBinding>inflateInternal(inflater, 2131559123, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemRecommendImageBannerBinding>inflateInternal(inflater, 2131559123, null, false, DataBindingUtil.getDefaultComponent());
  }
}
