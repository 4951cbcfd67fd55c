/*
 * Declares the binding for a layout with one ImageView and one bindable String, thumbUrl.
 * Subclasses implement setThumbUrl to store the value and schedule a rebind, getThumbUrl reads the
 * stored value back, and the inflate methods create the concrete binding via
 * ViewDataBinding.inflateInternal.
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

public abstract class VideoPrepareCardBgBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivThumb;

  @Bindable
  protected java.lang.String thumbUrl;

  public java.lang.String getThumbUrl() {
    return thumbUrl;
  }

  public VideoPrepareCardBgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
  }

  /**
   * Abstract, so each concrete binding decides how a new URL reaches ivThumb.
   */
  public abstract void setThumbUrl(@Nullable java.lang.String thumbUrl);

  @NonNull
  public static VideoPrepareCardBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<VideoPrepareCardBgBinding>inflateInternal(inflater, 2131559633, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoPrepareCardBgBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<VideoPrepareCardBgBinding>inflateInternal(inflater, 2131559633, null, false, DataBindingUtil.getDefaultComponent());
  }
}
