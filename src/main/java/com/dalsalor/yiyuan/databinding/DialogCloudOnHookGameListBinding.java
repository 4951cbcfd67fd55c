package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCloudOnHookGameListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final com.dalsalor.common.view.EmptyView emptyView;

  @NonNull
  public final android.widget.LinearLayout linearLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.TextView textView2;

  public DialogCloudOnHookGameListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.ImageView imageView, com.dalsalor.common.view.EmptyView emptyView, android.widget.LinearLayout linearLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.EditText editText, android.widget.TextView textView, android.widget.TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.emptyView = emptyView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.editText = editText;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @NonNull
  public static DialogCloudOnHookGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogCloudOnHookGameListBinding>inflateInternal(inflater, 2131558610, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCloudOnHookGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogCloudOnHookGameListBinding>inflateInternal(inflater, 2131558610, null, false, DataBindingUtil.getDefaultComponent());
  }
}
