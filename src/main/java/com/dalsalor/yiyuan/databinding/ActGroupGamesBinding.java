/*
 * Declares typed handles for a layout made of a pull-to-refresh container, a swipeable list and a
 * title bar. It inflates that layout through the data binding library, so callers get an instance
 * with the three views already found.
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

public abstract class ActGroupGamesBinding extends ViewDataBinding {

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * The subclass pulls the three views out of the inflated hierarchy and passes them in here;
   * _localFieldCount goes unchanged to the base class.
   */
  public ActGroupGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLayout, SwipeRecyclerView recyclerView, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActGroupGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActGroupGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container. The cast works only if the library maps this layout to a subclass of this type.
    return (ActGroupGamesBinding) ViewDataBinding.inflateInternal(inflater, 2131558464, null, false, component);
  }

}
