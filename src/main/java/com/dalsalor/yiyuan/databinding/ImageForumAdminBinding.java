/*
 * Abstract data binding base for a layout that exposes no views and no variables; both inflate
 * methods pass the layout constant and the default binding component to
 * ViewDataBinding.inflateInternal, which returns the concrete binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageForumAdminBinding extends ViewDataBinding {
  public ImageForumAdminBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ImageForumAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ImageForumAdminBinding>inflateInternal(inflater, 2131558888, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageForumAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must attach the returned root.
    return ViewDataBinding.<ImageForumAdminBinding>inflateInternal(inflater, 2131558888, null, false, DataBindingUtil.getDefaultComponent());
  }
}
