/*
 * Typed handle for a personal comment item, built from an included game evaluation layout held as
 * the nested baseEvaluateBinding, plus a plain view. The fields are final and filled once from the
 * subclass's mapped slots. The two inflate overloads differ only in whether a parent and attach
 * flag are given; both use the default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPersonalCommentBinding extends ViewDataBinding {
  @NonNull
  public final com.dalsalor.yiyuan.databinding.LayoutPersonalBaseGameEvaluateBinding baseEvaluateBinding;

  @NonNull
  public final android.view.View view;

  public ItemPersonalCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dalsalor.yiyuan.databinding.LayoutPersonalBaseGameEvaluateBinding baseEvaluateBinding, android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseEvaluateBinding = baseEvaluateBinding;
    this.view = view;
  }

  @NonNull
  public static ItemPersonalCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal resolves the concrete subclass for this layout id; with attachToRoot true
    // the inflated root is added to root at once.
    return ViewDataBinding.<ItemPersonalCommentBinding>inflateInternal(inflater, 2131559072, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPersonalCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemPersonalCommentBinding>inflateInternal(inflater, 2131559072, null, false, DataBindingUtil.getDefaultComponent());
  }
}
