/*
 * Abstract binding that exposes a forum LinearLayout and a RecyclerView, both handed in by the
 * subclass constructor. Instances come from the inflate overloads, which use the default binding
 * component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutGameInfoForumBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout forumLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCommunity;

  /**
   * The layout parameter comes before the list parameter, and subclasses must pass views in that
   * order.
   */
  public LayoutGameInfoForumBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout forumLayout, androidx.recyclerview.widget.RecyclerView rvCommunity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forumLayout = forumLayout;
    this.rvCommunity = rvCommunity;
  }

  @NonNull
  public static LayoutGameInfoForumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Both overloads pass the same number and differ only in their parent and attach arguments;
    // the one-argument form inflates detached.
    return ViewDataBinding.<LayoutGameInfoForumBinding>inflateInternal(inflater, 2131559270, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGameInfoForumBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutGameInfoForumBinding>inflateInternal(inflater, 2131559270, null, false, DataBindingUtil.getDefaultComponent());
  }
}
