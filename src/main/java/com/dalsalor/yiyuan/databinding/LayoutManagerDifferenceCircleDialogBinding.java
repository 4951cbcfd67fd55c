/*
 * Abstract data-binding type for a dialog layout that exposes a FrameLayout, two TextViews, an
 * EditText and two RecyclerViews as final fields. Both inflate overloads hand the same layout
 * resource ID and the default binding component to ViewDataBinding.inflateInternal, which creates
 * the concrete binding. The constructor only stores the view references that the subclass passes
 * in, and the subclass supplies them in field order.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutManagerDifferenceCircleDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout layout;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView2;

  /**
   * _localFieldCount sizes the base class's tracking of observed fields, and the subclass below
   * passes 0 because this layout observes nothing; the six views must arrive in the same order as
   * the fields.
   */
  public LayoutManagerDifferenceCircleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout layout, android.widget.TextView textView, android.widget.TextView textView2, android.widget.EditText editText, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView recyclerView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.textView = textView;
    this.textView2 = textView2;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
  }

  @NonNull
  public static LayoutManagerDifferenceCircleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The numeric literal is the layout resource ID; it must stay identical to the one in the
    // other overload, or the two overloads would inflate different layouts.
    return ViewDataBinding.<LayoutManagerDifferenceCircleDialogBinding>inflateInternal(inflater, 2131559293, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutManagerDifferenceCircleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the result is not
    // placed in any container.
    return ViewDataBinding.<LayoutManagerDifferenceCircleDialogBinding>inflateInternal(inflater, 2131559293, null, false, DataBindingUtil.getDefaultComponent());
  }
}
