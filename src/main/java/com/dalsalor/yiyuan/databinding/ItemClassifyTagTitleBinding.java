/*
 * Abstract data binding holding an ImageView, icon, and a TextView, title, as public final fields,
 * with no bindable variables. The static inflate methods create the binding through
 * ViewDataBinding.inflateInternal with the default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemClassifyTagTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Stores both views in parameter order. The local field count passes straight to
   * ViewDataBinding.
   */
  public ItemClassifyTagTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ItemClassifyTagTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemClassifyTagTitleBinding>inflateInternal(inflater, 2131558919, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClassifyTagTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with no parent and attachToRoot false, so the root
    // comes back detached.
    return ViewDataBinding.<ItemClassifyTagTitleBinding>inflateInternal(inflater, 2131558919, null, false, DataBindingUtil.getDefaultComponent());
  }
}
