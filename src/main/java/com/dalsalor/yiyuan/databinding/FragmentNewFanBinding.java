/*
 * Declares the view fields and one bindable boolean for the fragment_new_fan layout, and leaves
 * the reaction to that boolean to the concrete subclass that implements setEnabled. The inflate
 * helpers go through ViewDataBinding.inflateInternal, which builds the views and returns the
 * binding instance for this layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common.view.EmptyView;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentNewFanBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Read by getEnabled and by the subclass when it applies bindings; writes should go through
   * setEnabled so that a rebind is scheduled.
   */
  @Bindable
  public boolean mEnabled;

  public FragmentNewFanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayout titleLayout, SwipeRefreshLayout swipeRefreshLayout,
      SwipeRecyclerView recyclerView, EmptyView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  public abstract void setEnabled(boolean enabled);

  public boolean getEnabled() {
    return mEnabled;
  }

  @NonNull
  public static FragmentNewFanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component; the layout is inflated without a parent and is not
    // attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewFanBinding>inflateInternal(inflater, R.layout.fragment_new_fan, null, false, component);
  }
}
