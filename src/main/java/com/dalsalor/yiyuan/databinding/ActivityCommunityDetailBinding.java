/*
 * Abstract data-binding class for a layout that exposes a single FrameLayout, fl. Unlike the
 * classify and topic search bindings, its inflate methods take a parent and an attach flag.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCommunityDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  public ActivityCommunityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
  }

  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the flag go straight to the library, which inflates, attaches when asked, and
    // returns the layout's concrete binding.
    return ViewDataBinding.<ActivityCommunityDetailBinding>inflateInternal(inflater, 2131558503, root, attachToRoot, component);
  }
}
