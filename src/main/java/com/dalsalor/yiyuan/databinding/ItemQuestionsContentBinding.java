/*
 * Abstract binding base with no view fields or variables. Its static inflate overloads create
 * instances through ViewDataBinding.inflateInternal using one integer layout constant and the
 * default DataBindingComponent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemQuestionsContentBinding extends ViewDataBinding {
  public ItemQuestionsContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemQuestionsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller pick a parent and whether to attach; the other overload fixes them to null
    // and false.
    return ViewDataBinding.<ItemQuestionsContentBinding>inflateInternal(inflater, 2131559092, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuestionsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemQuestionsContentBinding>inflateInternal(inflater, 2131559092, null, false, DataBindingUtil.getDefaultComponent());
  }
}
