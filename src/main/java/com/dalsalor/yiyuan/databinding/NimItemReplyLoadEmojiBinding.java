/*
 * Holds a single LinearLayout root for a reply load-emoji item and offers static inflate helpers
 * for its layout. All binding behaviour lives in the subclass.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NimItemReplyLoadEmojiBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llRoot;

  /**
   * Stores the root view passed up by the subclass after mapping.
   */
  public NimItemReplyLoadEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  @NonNull
  public static NimItemReplyLoadEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Both overloads use the same layout constant. This one lets the caller pick the parent and
    // the attach flag.
    return ViewDataBinding.<NimItemReplyLoadEmojiBinding>inflateInternal(inflater, 2131559443, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NimItemReplyLoadEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no attachment happens here.
    return ViewDataBinding.<NimItemReplyLoadEmojiBinding>inflateInternal(inflater, 2131559443, null, false, DataBindingUtil.getDefaultComponent());
  }
}
