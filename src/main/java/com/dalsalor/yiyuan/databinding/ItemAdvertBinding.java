/*
 * Abstract data-binding type for an advert item that holds one RoundImageView and a bindable
 * AdvertBean. The three-argument inflate passes DataBindingUtil's default component to the
 * four-argument overload. That overload builds the view through ViewDataBinding.inflateInternal
 * and casts the result to this type.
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

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.advert.AdvertBean;

public abstract class ItemAdvertBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView image;

  @Bindable
  public AdvertBean mAdvert;

  public ItemAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Implementations store the advert and schedule a rebind that reloads the image; a null advert
   * is allowed.
   */
  public abstract void setAdvert(@Nullable AdvertBean advert);

  @NonNull
  public static ItemAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemAdvertBinding) ViewDataBinding.inflateInternal(inflater, 2131558897, root, attachToRoot, bindingComponent);
  }
}
