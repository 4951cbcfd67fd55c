/*
 * Abstract binding for a layout that exposes no child views. Callers get an instance from either
 * inflate overload, both of which use the default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutGameInfoCommentImgItemBinding extends ViewDataBinding {
  public LayoutGameInfoCommentImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutGameInfoCommentImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Both overloads pass the same number to inflateInternal, so they must be kept equal or the
    // two would return bindings of different layouts.
    return ViewDataBinding.<LayoutGameInfoCommentImgItemBinding>inflateInternal(inflater, 2131559268, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGameInfoCommentImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the inflated view is left unattached.
    return ViewDataBinding.<LayoutGameInfoCommentImgItemBinding>inflateInternal(inflater, 2131559268, null, false, DataBindingUtil.getDefaultComponent());
  }
}
