/*
 * Abstract data binding base for a layout that exposes no views and no variables; both static
 * inflate methods pass the layout constant and the default binding component to
 * ViewDataBinding.inflateInternal, which returns the concrete binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GameinfoSublayoutV2Binding extends ViewDataBinding {
  public GameinfoSublayoutV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GameinfoSublayoutV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<GameinfoSublayoutV2Binding>inflateInternal(inflater, 2131558884, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameinfoSublayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<GameinfoSublayoutV2Binding>inflateInternal(inflater, 2131558884, null, false, DataBindingUtil.getDefaultComponent());
  }
}
