/*
 * Abstract binding for a layout with one referenced TextView; a subclass receives that view in its
 * constructor, and the static inflate methods create the binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLogoutApplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyText;

  public FragmentLogoutApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyText = applyText;
  }

  @NonNull
  public static FragmentLogoutApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attaching, so the returned root view has no parent and the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentLogoutApplyBinding>inflateInternal(inflater, 2131558832, null, false, component);
  }
}
