/*
 * Abstract base for a message-setting row binding: it holds the icon and switch views and the
 * bound MessageConfigBean, and inflates the row through data binding, while a generated subclass
 * supplies the config setter.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.message.MessageConfigBean;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class ItemMessageSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final SwitchButton switchButton;

  /**
   * Written by the subclass's setMessageConfig, which then requests a rebind.
   */
  @Bindable
  public MessageConfigBean mMessageConfig;

  public ItemMessageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, SwitchButton switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.switchButton = switchButton;
  }

  public abstract void setMessageConfig(@Nullable MessageConfigBean messageConfig);

  @NonNull
  public static ItemMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and leaves the inflation to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that data binding creates for
    // it, typed to this class.
    return ViewDataBinding.<ItemMessageSettingBinding>inflateInternal(inflater, 2131559022, root, attachToRoot, component);
  }
}
