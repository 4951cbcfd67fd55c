/*
 * Abstract data-binding base for a layout that exposes one ImageView, ivEmoji, set once by the
 * constructor from the mapped views. inflate delegates to ViewDataBinding.inflateInternal with one
 * fixed layout constant, and the framework returns the concrete subclass.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EmojiSysModelItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivEmoji;

  public EmojiSysModelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned before any subclass code runs, so the subclass constructor can already clear this
    // view's tag.
    this.ivEmoji = ivEmoji;
  }

  @NonNull
  public static EmojiSysModelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<EmojiSysModelItemBinding>inflateInternal(inflater, 2131558714, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmojiSysModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return ViewDataBinding.<EmojiSysModelItemBinding>inflateInternal(inflater, 2131558714, null, false, DataBindingUtil.getDefaultComponent());
  }
}
