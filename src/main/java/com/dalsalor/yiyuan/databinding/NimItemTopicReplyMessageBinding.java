/*
 * Holds the root FrameLayout of a topic reply message item and offers static inflate helpers for
 * its layout. The subclass handles mapping and the rebind cycle.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NimItemTopicReplyMessageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flRoot;

  /**
   * Keeps the root that the subclass maps from index 0.
   */
  public NimItemTopicReplyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
  }

  @NonNull
  public static NimItemTopicReplyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Both overloads use the same layout constant. This one lets the caller set the parent and
    // attach mode.
    return ViewDataBinding.<NimItemTopicReplyMessageBinding>inflateInternal(inflater, 2131559445, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NimItemTopicReplyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root later.
    return ViewDataBinding.<NimItemTopicReplyMessageBinding>inflateInternal(inflater, 2131559445, null, false, DataBindingUtil.getDefaultComponent());
  }
}
