/*
 * Abstract binding for the bottom emoji reply layout, with two boolean bindable fields, showEmoji
 * and showText. Inflation uses inflateInternal with a fixed layout id and the default component,
 * and the subclass implements the two abstract setters.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBottomEmojiReplyBinding extends ViewDataBinding {
  /**
   * Defaults to false until setShowEmoji is called; the subclass writes it.
   */
  @androidx.databinding.Bindable
  protected boolean mShowEmoji;

  /**
   * Defaults to false until setShowText is called.
   */
  @androidx.databinding.Bindable
  protected boolean mShowText;

  public LayoutBottomEmojiReplyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutBottomEmojiReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutBottomEmojiReplyBinding>inflateInternal(inflater, 2131559227, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBottomEmojiReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutBottomEmojiReplyBinding>inflateInternal(inflater, 2131559227, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The subclass implements this as a plain field store.
   */
  public abstract void setShowEmoji(boolean showEmoji);

  public abstract void setShowText(boolean showText);
}
