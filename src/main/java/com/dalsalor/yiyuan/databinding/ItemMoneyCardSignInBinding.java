/*
 * Declares five views of a data-bound item layout as fields filled by the generated
 * implementation, with inflate going through ViewDataBinding so that implementation is created.
 */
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

public abstract class ItemMoneyCardSignInBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  /**
   * Views arrive already resolved, in the implementation's slot order; this class performs no
   * lookups of its own.
   */
  public ItemMoneyCardSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView amountText, TextView descText, TextView subtitleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.amountText = amountText;
    this.descText = descText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  @NonNull
  public static ItemMoneyCardSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoneyCardSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoneyCardSignInBinding>inflateInternal(inflater, 2131559028, root, attachToRoot, component);
  }
}
