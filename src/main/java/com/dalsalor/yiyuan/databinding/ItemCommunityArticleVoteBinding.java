/*
 * Abstract binding with no child view fields and no bindable variables, used only through its
 * inflate factories. Both pass the same fixed layout id and the default binding component. The
 * shorter overload inflates without a parent and never attaches.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCommunityArticleVoteBinding extends ViewDataBinding {
  public ItemCommunityArticleVoteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCommunityArticleVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Only when attachToRoot is true is the result added as a child of root.
    return ViewDataBinding.<ItemCommunityArticleVoteBinding>inflateInternal(inflater, 2131558930, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityArticleVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCommunityArticleVoteBinding>inflateInternal(inflater, 2131558930, null, false, DataBindingUtil.getDefaultComponent());
  }
}
