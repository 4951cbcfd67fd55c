/*
 * Binding base for a layout with no view fields and no variables. It supplies only a constructor
 * and two static inflate entry points. Marking and clearing pending bindings is left to a
 * subclass.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActTopicParentBinding extends ViewDataBinding {
  public ActTopicParentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActTopicParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The integer constant is the layout id passed to inflateInternal, together with the default
    // binding component.
    return ViewDataBinding.<ActTopicParentBinding>inflateInternal(inflater, 2131558484, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActTopicParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same layout as the three-argument form, inflated with no parent and not attached.
    return ViewDataBinding.<ActTopicParentBinding>inflateInternal(inflater, 2131558484, null, false, DataBindingUtil.getDefaultComponent());
  }
}
