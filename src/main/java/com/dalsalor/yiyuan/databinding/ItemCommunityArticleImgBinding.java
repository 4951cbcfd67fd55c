/*
 * Abstract binding with no named views or variables; its only members are the two inflate
 * factories, which build the binding for a fixed layout id through the default binding component.
 * The one-argument form passes a null parent and does not attach.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCommunityArticleImgBinding extends ViewDataBinding {
  public ItemCommunityArticleImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCommunityArticleImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root. With false, root is still passed to the
    // inflater but the view is not added.
    return ViewDataBinding.<ItemCommunityArticleImgBinding>inflateInternal(inflater, 2131558929, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityArticleImgBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCommunityArticleImgBinding>inflateInternal(inflater, 2131558929, null, false, DataBindingUtil.getDefaultComponent());
  }
}
