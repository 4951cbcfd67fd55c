/*
 * Abstract binding that exposes one TextView from an expandable "more" item.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemExpendMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * The text view is passed straight through from the subclass's bindings array.
   */
  public ItemExpendMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
