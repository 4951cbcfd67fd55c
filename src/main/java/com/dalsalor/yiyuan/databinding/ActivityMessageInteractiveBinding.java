/*
 * Gives typed access to the views of a list screen: a back image, a title, a counter text, a row
 * container, and a SwipeRecyclerView wrapped in a SwipeRefreshLayout. It has no bindable
 * variables. Callers create it through the two static inflate methods, which call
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

public abstract class ActivityMessageInteractiveBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView vRedCount;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * A SwipeRecyclerView rather than a plain RecyclerView, so swipe-menu setup uses that library's
   * API on this field.
   */
  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout llFan;

  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * Stores the six references exactly as passed. Several share the TextView type, so argument
   * order must match field meaning or the wrong view is bound.
   */
  public ActivityMessageInteractiveBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView vRedCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContent, android.widget.TextView tvTitle, com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView, android.widget.LinearLayout llFan, android.widget.ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRedCount = vRedCount;
    this.swipeContent = swipeContent;
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
    this.llFan = llFan;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityMessageInteractiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The integer constant is the layout id; root and attachToRoot follow the usual LayoutInflater
    // meaning.
    return ViewDataBinding.<ActivityMessageInteractiveBinding>inflateInternal(inflater, 2131558527, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the returned root view.
    return ViewDataBinding.<ActivityMessageInteractiveBinding>inflateInternal(inflater, 2131558527, null, false, DataBindingUtil.getDefaultComponent());
  }
}
