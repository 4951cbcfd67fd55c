/*
 * Abstract binding that holds an empty view, a refresh layout and a list as final fields, plus a
 * bindable page whose total count decides their visibility. Subclasses implement setPage to store
 * the page and schedule a rebind. The static inflate methods create the instance, and the shorter
 * one uses the default binding component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common.view.EmptyView;
import com.dalsalor.yiyuan.bean.message.MessageBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityMessageBinding extends ViewDataBinding {

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * Read by the subclass in executeBindings. A null page is treated like a page with a total count
   * of 0.
   */
  @Bindable
  public MessageBean.Data.Page page;

  public ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, SwipeRefreshLayout refreshLayout, SwipeRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable MessageBean.Data.Page page);

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attachToRoot flag through unchanged to inflateInternal.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, 2131558523, root, attachToRoot, component);
  }
}
