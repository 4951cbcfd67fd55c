/*
 * Declares the data-binding base for a dialog with a close icon, a LinearLayout root, a
 * RecyclerView and a title TextView, and DialogSetBubbleBindingImpl below supplies its binding
 * behavior. Instances come from inflate, which hands a fixed layout resource to
 * ViewDataBinding.inflateInternal with no parent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSetBubbleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  public DialogSetBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout rootLayout, RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @NonNull
  public static DialogSetBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil currently holds, so every instance made this
    // way shares that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attaching, so the caller must place getRoot() in a
    // dialog or container itself. The component argument is forwarded unchanged.
    return ViewDataBinding.<DialogSetBubbleBinding>inflateInternal(inflater, 2131558668, null, false, component);
  }
}
