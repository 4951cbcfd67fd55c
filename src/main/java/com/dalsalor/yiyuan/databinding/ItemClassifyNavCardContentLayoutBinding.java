/*
 * Abstract data binding exposing a single TextView, tagText, with no bindable variables. The
 * static inflate methods create the binding through ViewDataBinding.inflateInternal using the
 * default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemClassifyNavCardContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tagText;

  /**
   * Stores the view passed by the subclass. The local field count goes unchanged to
   * ViewDataBinding.
   */
  public ItemClassifyNavCardContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
  }

  @NonNull
  public static ItemClassifyNavCardContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemClassifyNavCardContentLayoutBinding>inflateInternal(inflater, 2131558916, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClassifyNavCardContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned root is detached and the caller must add
    // it.
    return ViewDataBinding.<ItemClassifyNavCardContentLayoutBinding>inflateInternal(inflater, 2131558916, null, false, DataBindingUtil.getDefaultComponent());
  }
}
