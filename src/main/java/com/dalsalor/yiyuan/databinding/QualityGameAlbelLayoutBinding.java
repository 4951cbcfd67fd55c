/*
 * Declares the binding for a layout whose root holds one ImageView, kept in a public final field.
 * The concrete subclass supplies that view to the constructor, and both inflate methods create the
 * binding through ViewDataBinding.inflateInternal with the default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class QualityGameAlbelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  /**
   * imageView arrives already resolved from the subclass's mapped array, so no lookup happens
   * here.
   */
  public QualityGameAlbelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static QualityGameAlbelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<QualityGameAlbelLayoutBinding>inflateInternal(inflater, 2131559539, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QualityGameAlbelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<QualityGameAlbelLayoutBinding>inflateInternal(inflater, 2131559539, null, false, DataBindingUtil.getDefaultComponent());
  }
}
