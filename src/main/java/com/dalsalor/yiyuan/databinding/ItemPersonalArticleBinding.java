/*
 * Typed handle for a personal article item built from an included community base layout and a gap
 * view under the root. includeCommunityLayout is itself a binding, so its own views are reached
 * through it. The concrete subclass keeps both bindings in step on invalidate and rebind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPersonalArticleBinding extends ViewDataBinding {
  @NonNull
  public final com.dalsalor.yiyuan.databinding.ItemPersonalCommunityBaseLayoutBinding includeCommunityLayout;

  @NonNull
  public final android.view.View gap;

  public ItemPersonalArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dalsalor.yiyuan.databinding.ItemPersonalCommunityBaseLayoutBinding includeCommunityLayout, android.view.View gap) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass casts this binding from mapBindings slot 1 before calling here, so it is set
    // before any rebind can run.
    this.includeCommunityLayout = includeCommunityLayout;
    this.gap = gap;
  }

  @NonNull
  public static ItemPersonalArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Both overloads share this layout id; only the parent and attach flag differ.
    return ViewDataBinding.<ItemPersonalArticleBinding>inflateInternal(inflater, 2131559071, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPersonalArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemPersonalArticleBinding>inflateInternal(inflater, 2131559071, null, false, DataBindingUtil.getDefaultComponent());
  }
}
