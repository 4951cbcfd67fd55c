/*
 * Abstract binding type for a questions item that has no variables or named views. Both inflate
 * overloads hand one layout id and the default binding component to inflateInternal, and the
 * shorter one inflates with no parent and without attaching.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGameQuestionsBinding extends ViewDataBinding {
  public ItemGameQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGameQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged.
    return ViewDataBinding.<ItemGameQuestionsBinding>inflateInternal(inflater, 2131558980, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemGameQuestionsBinding>inflateInternal(inflater, 2131558980, null, false, DataBindingUtil.getDefaultComponent());
  }
}
