/*
 * Abstract binding that exposes one TextView, given by the subclass constructor. The inflate
 * overloads create it with the default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLevelSystemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textView;

  /**
   * Keeps only the view passed in; the subclass supplies it from slot 1.
   */
  public LayoutLevelSystemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static LayoutLevelSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Both overloads pass the same number; the short form uses no parent and does not attach.
    return ViewDataBinding.<LayoutLevelSystemBinding>inflateInternal(inflater, 2131559290, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLevelSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutLevelSystemBinding>inflateInternal(inflater, 2131559290, null, false, DataBindingUtil.getDefaultComponent());
  }
}
