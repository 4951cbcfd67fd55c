/*
 * Abstract base for a layout binding that exposes one TextView and offers two inflate entry
 * points. Both hand the same integer layout constant to ViewDataBinding.inflateInternal with the
 * default DataBindingComponent, and return whatever binding the library creates for that layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPersonalWikiTagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textView;

  public ItemPersonalWikiTagBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ItemPersonalWikiTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemPersonalWikiTagBinding>inflateInternal(inflater, 2131559086, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPersonalWikiTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach, so the caller adds the
    // returned root to a hierarchy itself.
    return ViewDataBinding.<ItemPersonalWikiTagBinding>inflateInternal(inflater, 2131559086, null, false, DataBindingUtil.getDefaultComponent());
  }
}
