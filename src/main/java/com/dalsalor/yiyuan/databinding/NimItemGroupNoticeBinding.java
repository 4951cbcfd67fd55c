/*
 * Abstract data-binding type for a group notice item that exposes three TextViews: title, content
 * and time. The concrete subclass supplies those views through the constructor. The static inflate
 * methods pass a fixed layout id and the default component to ViewDataBinding.inflateInternal to
 * obtain that subclass.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NimItemGroupNoticeBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped views; the same holds for tvContent and tvTime.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * The three TextViews arrive already located by the subclass, in title, content, time order.
   */
  public NimItemGroupNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvContent, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static NimItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded, so the library adds the view to root only when it is true.
    return ViewDataBinding.<NimItemGroupNoticeBinding>inflateInternal(inflater, 2131559435, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NimItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NimItemGroupNoticeBinding>inflateInternal(inflater, 2131559435, null, false, DataBindingUtil.getDefaultComponent());
  }
}
