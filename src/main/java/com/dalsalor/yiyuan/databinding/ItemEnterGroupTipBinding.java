/*
 * Abstract data binding for a tip item with an icon ImageView and a title TextView, obtained by
 * binding an already inflated view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEnterGroupTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * A subclass must pass the icon before the title, in the order these fields are assigned.
   */
  public ItemEnterGroupTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public static ItemEnterGroupTipBinding bind(@NonNull View view) {
    // Falls back to the component held by DataBindingUtil as the default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnterGroupTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view using the layout id 2131558962 and casts the result, so
    // the view must come from a layout whose binding is this type.
    return (ItemEnterGroupTipBinding)bind(component, view, 2131558962);
  }
}
