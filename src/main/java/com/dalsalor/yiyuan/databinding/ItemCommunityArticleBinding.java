/*
 * Abstract binding whose only named child is an ImageView, voteIcon, with no bindable variables.
 * It keeps that view for callers and offers two inflate factories over the same fixed layout id
 * and default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCommunityArticleBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView voteIcon;

  /**
   * The subclass supplies voteIcon from its mapped array, and it is stored as given.
   */
  public ItemCommunityArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView voteIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voteIcon = voteIcon;
  }

  @NonNull
  public static ItemCommunityArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to the given parent.
    return ViewDataBinding.<ItemCommunityArticleBinding>inflateInternal(inflater, 2131558928, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCommunityArticleBinding>inflateInternal(inflater, 2131558928, null, false, DataBindingUtil.getDefaultComponent());
  }
}
