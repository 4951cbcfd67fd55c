/*
 * Declares a variable-free binding over a root-only layout that can be obtained in two ways.
 * inflate builds new views, while bind wraps a view that was already inflated from the same
 * layout. All paths use the library's default component unless the deprecated overload is handed
 * one.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDownTipsLooperMainBinding extends ViewDataBinding {
  public LayoutDownTipsLooperMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDownTipsLooperMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutDownTipsLooperMainBinding>inflateInternal(inflater, 2131559261, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDownTipsLooperMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and does not attach, so the caller adds the returned root itself.
    return ViewDataBinding.<LayoutDownTipsLooperMainBinding>inflateInternal(inflater, 2131559261, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the two-argument form with the default component.
   */
  public static LayoutDownTipsLooperMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDownTipsLooperMainBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this view under the fixed layout id; the cast
    // relies on the library producing this type for that layout.
    return (LayoutDownTipsLooperMainBinding)bind(component, view, 2131559261);
  }
}
