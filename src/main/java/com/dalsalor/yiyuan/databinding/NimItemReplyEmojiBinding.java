/*
 * Holds typed references to the five views of a reply emoji item (two LinearLayouts, an emoji
 * ImageView, a count TextView and a second icon) and offers static inflate helpers for one fixed
 * layout. The concrete subclass fills these fields in index order and owns the rebind cycle.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NimItemReplyEmojiBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llEmoji;

  @NonNull
  public final android.widget.LinearLayout emojiView;

  @NonNull
  public final android.widget.ImageView ivEmoji;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.ImageView secondIcon;

  /**
   * Views are stored in the order they are passed. llEmoji and emojiView share a type, so swapping
   * those two arguments would compile but bind the wrong views.
   */
  public NimItemReplyEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llEmoji, android.widget.LinearLayout emojiView, android.widget.ImageView ivEmoji, android.widget.TextView tvCount, android.widget.ImageView secondIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmoji = llEmoji;
    this.emojiView = emojiView;
    this.ivEmoji = ivEmoji;
    this.tvCount = tvCount;
    this.secondIcon = secondIcon;
  }

  @NonNull
  public static NimItemReplyEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Both overloads inflate the same layout constant. This one lets the caller choose the parent
    // and the attach mode.
    return ViewDataBinding.<NimItemReplyEmojiBinding>inflateInternal(inflater, 2131559442, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NimItemReplyEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the returned root to a container later.
    return ViewDataBinding.<NimItemReplyEmojiBinding>inflateInternal(inflater, 2131559442, null, false, DataBindingUtil.getDefaultComponent());
  }
}
