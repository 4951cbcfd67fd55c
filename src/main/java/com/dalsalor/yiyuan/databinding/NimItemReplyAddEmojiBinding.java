/*
 * Holds typed references to a root FrameLayout and one ImageView for a reply add-emoji item, and
 * offers two static inflate methods that build the binding from one fixed layout. The concrete
 * subclass supplies the rebind logic.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NimItemReplyAddEmojiBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flRoot;

  @NonNull
  public final android.widget.ImageView firstIcon;

  /**
   * Stores the views that the subclass has already located. The component and the local field
   * count go straight to ViewDataBinding.
   */
  public NimItemReplyAddEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flRoot, android.widget.ImageView firstIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.firstIcon = firstIcon;
  }

  @NonNull
  public static NimItemReplyAddEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Both overloads pass the same layout constant, so they produce the same tree. This one lets
    // the caller pick the parent and whether to attach to it.
    return ViewDataBinding.<NimItemReplyAddEmojiBinding>inflateInternal(inflater, 2131559441, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NimItemReplyAddEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add the returned root to a parent itself.
    return ViewDataBinding.<NimItemReplyAddEmojiBinding>inflateInternal(inflater, 2131559441, null, false, DataBindingUtil.getDefaultComponent());
  }
}
