/*
 * Abstract data-binding base for a layout with a swipe-refresh container, a custom title bar and a
 * swipe recycler list, exposed as final fields set once by the constructor. Both inflate overloads
 * delegate to ViewDataBinding.inflateInternal with the same layout id and the default binding
 * component. The one-argument form passes no parent and does not attach.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMessageOfficialBinding extends ViewDataBinding {
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContent;

  @NonNull
  public final com.dalsalor.yiyuan.custom.TitleLayout titleBar;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView;

  /**
   * The three views arrive already cast by the implementation subclass, which passes 0 for
   * _localFieldCount because it observes no fields.
   */
  public ActivityMessageOfficialBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContent, com.dalsalor.yiyuan.custom.TitleLayout titleBar, com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeContent = swipeContent;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityMessageOfficialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMessageOfficialBinding>inflateInternal(inflater, 2131558528, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMessageOfficialBinding>inflateInternal(inflater, 2131558528, null, false, DataBindingUtil.getDefaultComponent());
  }
}
