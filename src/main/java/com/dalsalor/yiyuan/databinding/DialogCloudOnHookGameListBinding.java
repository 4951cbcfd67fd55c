/*
 * Provides an abstract binding that exposes eight views of a game-list dialog as final fields.
 * They are a ConstraintLayout content area, an ImageView, an EmptyView, the root LinearLayout, a
 * RecyclerView, a search EditText and two TextViews. It has no bindable variables, so callers
 * drive these views directly. The two inflate overloads pass one layout constant with the default
 * component. A concrete subclass must supply the views in the constructor's parameter order.
 */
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
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.EditText search;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.TextView secondText;

  /**
   * Each parameter is stored in its same-named field and nothing else happens; the arguments are
   * not checked for null.
   */
  public DialogCloudOnHookGameListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.ImageView imageView, com.dalsalor.common.view.EmptyView emptyView, android.widget.LinearLayout rootLayout, androidx.recyclerview.widget.RecyclerView rv, android.widget.EditText search, android.widget.TextView textView, android.widget.TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.emptyView = emptyView;
    this.rootLayout = rootLayout;
    this.rv = rv;
    this.search = search;
    this.textView = textView;
    this.secondText = secondText;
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
