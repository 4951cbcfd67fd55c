/*
 * Abstract data binding for a layout holding a RecyclerView, a TextView and an included layout
 * kept as a binding of its own. Callers get an instance from inflate, which asks the data binding
 * library to create it and pass each view to the constructor.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogGameInfoOldOnlineWelfareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ItemTitleDialogBottomBinding bottomTitleBinding;

  public DialogGameInfoOldOnlineWelfareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView textView,
      ItemTitleDialogBottomBinding bottomTitleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.bottomTitleBinding = bottomTitleBinding;
  }

  @NonNull
  public static DialogGameInfoOldOnlineWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameInfoOldOnlineWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // to a container itself.
    return ViewDataBinding.<DialogGameInfoOldOnlineWelfareBinding>inflateInternal(inflater, 2131558631, null, false, component);
  }
}
