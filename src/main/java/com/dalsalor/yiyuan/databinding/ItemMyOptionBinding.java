/*
 * Declares the binding for an option item layout with two images and a text view, plus one
 * bindable option bean. setOption is left to the subclass, and the static inflate methods create
 * an instance from the layout resource through ViewDataBinding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.init.OptionBean;

public abstract class ItemMyOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameText;

  /**
   * Holds the last option passed to setOption; the subclass reads it when it binds.
   */
  @Bindable
  public OptionBean mOption;

  public ItemMyOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionImage, ImageView iconView, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionImage = actionImage;
    this.iconView = iconView;
    this.nameText = nameText;
  }

  public abstract void setOption(@Nullable OptionBean option);

  @NonNull
  public static ItemMyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource through ViewDataBinding, and the cast assumes that layout maps
    // to this binding type.
    return (ItemMyOptionBinding) ViewDataBinding.inflateInternal(inflater, 2131559046, root, attachToRoot, component);
  }
}
