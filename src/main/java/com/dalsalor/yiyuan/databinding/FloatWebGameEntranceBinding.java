/*
 * Abstract base for a data-bound layout that exposes no views or variables of its own; both
 * inflate overloads delegate to ViewDataBinding.inflateInternal with the same layout id and
 * DataBindingUtil's default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FloatWebGameEntranceBinding extends ViewDataBinding {
  public FloatWebGameEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FloatWebGameEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FloatWebGameEntranceBinding>inflateInternal(inflater, 2131558795, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FloatWebGameEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToRoot false, so the view
    // comes back unattached.
    return ViewDataBinding.<FloatWebGameEntranceBinding>inflateInternal(inflater, 2131558795, null, false, DataBindingUtil.getDefaultComponent());
  }
}
