/*
 * Declares the binding for a vote add-option row, with an ImageView and a TextView, and the
 * factory methods that inflate it through the data binding library. The three-argument inflate
 * passes the default component to the four-argument one. That one inflates the layout by numeric
 * resource id and casts the result to this type, and the concrete subclass for that layout fills
 * in the view references.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVoteAddOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView addText;

  public ItemVoteAddOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView addText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.addText = addText;
  }

  @NonNull
  public static ItemVoteAddOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent supplies the component when the caller has none to give.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoteAddOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because inflateInternal builds the binding class that is registered for
    // this layout id.
    return (ItemVoteAddOptionBinding)ViewDataBinding.inflateInternal(inflater, 2131559168, root, attachToRoot, component);
  }
}
