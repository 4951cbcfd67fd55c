/*
 * Abstract base binding with no view fields or variables for one layout. Its inflate overloads
 * differ only in parent handling, and both route through ViewDataBinding.inflateInternal using the
 * same integer layout constant and the default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPopCommentBinding extends ViewDataBinding {
  public ItemPopCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPopCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent is whatever DataBindingUtil currently holds, so a component
    // installed globally applies here.
    return ViewDataBinding.<ItemPopCommentBinding>inflateInternal(inflater, 2131559089, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemPopCommentBinding>inflateInternal(inflater, 2131559089, null, false, DataBindingUtil.getDefaultComponent());
  }
}
