/*
 * Abstract data-binding type for a layout with a RecyclerView and an ImageView. It has two
 * bindable variables: pic, typed as any Object, and a MyGroupViewModel. The concrete subclass
 * implements both setters. The inflate overloads share one layout and the default binding
 * component, and the one-argument form inflates without a parent and unattached.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActMyGroupBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageView ivTopic;

  @Bindable
  protected java.lang.Object pic;

  /**
   * Returns the last value set, or null until a setter runs; getViewModel behaves the same way.
   */
  public java.lang.Object getPic() {
    return pic;
  }

  @Bindable
  protected com.dalsalor.yiyuan.main.user.viewmodel.MyGroupViewModel viewModel;

  public com.dalsalor.yiyuan.main.user.viewmodel.MyGroupViewModel getViewModel() {
    return viewModel;
  }

  public ActMyGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.ImageView ivTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.ivTopic = ivTopic;
  }

  public abstract void setPic(@Nullable java.lang.Object pic);

  public abstract void setViewModel(@Nullable com.dalsalor.yiyuan.main.user.viewmodel.MyGroupViewModel viewModel);

  @NonNull
  public static ActMyGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActMyGroupBinding>inflateInternal(inflater, 2131558472, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActMyGroupBinding>inflateInternal(inflater, 2131558472, null, false, DataBindingUtil.getDefaultComponent());
  }
}
