/*
 * Declares the abstract data binding for a view with two rounded images, a progress view and a
 * mask view, plus a bindable image URL. The inflate methods never take a parent: they inflate the
 * layout detached through ViewDataBinding.inflateInternal. The concrete subclass implements
 * setImageUrl to store the URL and trigger a rebind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.custom.ProgressView;

public abstract class FloatDownViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView firstImage;

  @NonNull
  public final RoundImageView secondImage;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final View maskView;

  /**
   * Set through setImageUrl; the implementation loads it into secondImage on the next
   * executeBindings.
   */
  @Bindable
  public String mImageUrl;

  public FloatDownViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView firstImage, RoundImageView secondImage, ProgressView progressView,
      View maskView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.progressView = progressView;
    this.maskView = maskView;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @NonNull
  public static FloatDownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the caller must add the root view itself.
    return ViewDataBinding.<FloatDownViewBinding>inflateInternal(inflater, 2131558790, null, false, component);
  }
}
