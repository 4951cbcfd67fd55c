package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Declares the five item views. This layout binds no variables, so there is no setter.
 */
public abstract class ItemMoneyCardSignInBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v;

  public ItemMoneyCardSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView tvAmount, TextView tvContent, TextView tvTitle, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvAmount = tvAmount;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.v = v;
  }

  @NonNull
  public static ItemMoneyCardSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below lets a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoneyCardSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoneyCardSignInBinding>inflateInternal(inflater, 2131559028, root, attachToRoot, component);
  }
}
