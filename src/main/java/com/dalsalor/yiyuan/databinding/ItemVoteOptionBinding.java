/*
 * Declares the binding for a vote option row, an ImageView plus an EditText for the option text,
 * and the factory methods that inflate it. The short inflate forwards to the long one with the
 * default component. The long one inflates the layout by numeric resource id through the data
 * binding library and casts the result, and the concrete subclass supplies the two views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVoteOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final EditText optionInput;

  public ItemVoteOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, EditText optionInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.optionInput = optionInput;
  }

  @NonNull
  public static ItemVoteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because inflateInternal creates the binding class registered for this
    // layout id.
    return (ItemVoteOptionBinding)ViewDataBinding.inflateInternal(inflater, 2131559169, root, attachToRoot, component);
  }
}
