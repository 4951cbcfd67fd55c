/*
 * Abstract data-binding base for an image layout with one bindable string, mImage, and a cached
 * ImageView. The implementing class supplies setImage, while getImage just reads the field back.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWelfareDetailImgBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivImage;

  @androidx.databinding.Bindable
  public String mImage;

  public ItemWelfareDetailImgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemWelfareDetailImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to inflateInternal, so the library attaches the view itself
    // when it is true.
    return ViewDataBinding.<ItemWelfareDetailImgBinding>inflateInternal(inflater, 2131559203, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWelfareDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemWelfareDetailImgBinding>inflateInternal(inflater, 2131559203, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The implementation stores the value in mImage, marks it dirty and requests a rebind.
   */
  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }
}
