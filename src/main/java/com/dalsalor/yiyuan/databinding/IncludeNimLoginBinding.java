/*
 * Abstract data binding base exposing two TextViews, tvOnlineCount and btnLogin, and no variables;
 * both inflate methods pass the layout constant and the default binding component to
 * ViewDataBinding.inflateInternal to get the concrete binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeNimLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvOnlineCount;

  @NonNull
  public final android.widget.TextView btnLogin;

  /**
   * Stores the views handed over by the concrete subclass, which takes them from slots 1 and 2 of
   * its mapped bindings array.
   */
  public IncludeNimLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvOnlineCount, android.widget.TextView btnLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOnlineCount = tvOnlineCount;
    this.btnLogin = btnLogin;
  }

  @NonNull
  public static IncludeNimLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<IncludeNimLoginBinding>inflateInternal(inflater, 2131558890, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeNimLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<IncludeNimLoginBinding>inflateInternal(inflater, 2131558890, null, false, DataBindingUtil.getDefaultComponent());
  }
}
