/*
 * Declares the data-binding holder for a layout whose only bound view is a WebView, leaving the
 * binding logic to a generated subclass. Both inflate methods end in inflateInternal, which
 * inflates the layout by number with no parent and without attaching it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWechatWebPayBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  public ActivityWechatWebPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityWechatWebPayBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses whatever default component DataBindingUtil holds at the time of
    // the call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWechatWebPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWechatWebPayBinding>inflateInternal(inflater, 2131558558, null, false, component);
  }
}
