/*
 * Abstract binding that exposes three views as final fields and builds itself through
 * ViewDataBinding.inflateInternal. The views are supplied by a subclass through the constructor.
 * The two static inflate methods are the entry points, and the one-argument form delegates with
 * the default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityMessageAssistantBinding extends ViewDataBinding {

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContent;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Stores the views the subclass has already located, and passes the local field count unchanged
   * to ViewDataBinding.
   */
  public ActivityMessageAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recyclerView, SwipeRefreshLayout swipeContent, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeContent = swipeContent;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityMessageAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityMessageAssistantBinding>inflateInternal(inflater, 2131558524, null, false, component);
  }
}
