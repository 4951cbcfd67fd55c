/*
 * Abstract binding type for a dialog layout with no exposed views or variables. Its inflate
 * methods create the layout through the data binding library with the default component and return
 * the binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogQuestionBinding extends ViewDataBinding {
  public DialogQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is forwarded to the superclass unchanged.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogQuestionBinding>inflateInternal(inflater, 2131558655, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller is responsible for placing the root.
    return ViewDataBinding.<DialogQuestionBinding>inflateInternal(inflater, 2131558655, null, false, DataBindingUtil.getDefaultComponent());
  }
}
