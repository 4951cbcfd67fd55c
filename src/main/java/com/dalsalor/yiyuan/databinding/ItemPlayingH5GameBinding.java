/*
 * Abstract base for a layout binding with no named views. Its two static inflate overloads pass
 * one integer layout constant and the default DataBindingComponent to
 * ViewDataBinding.inflateInternal.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPlayingH5GameBinding extends ViewDataBinding {
  public ItemPlayingH5GameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPlayingH5GameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers choose whether the new view joins root; the one-argument overload always passes null
    // and false.
    return ViewDataBinding.<ItemPlayingH5GameBinding>inflateInternal(inflater, 2131559087, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlayingH5GameBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemPlayingH5GameBinding>inflateInternal(inflater, 2131559087, null, false, DataBindingUtil.getDefaultComponent());
  }
}
