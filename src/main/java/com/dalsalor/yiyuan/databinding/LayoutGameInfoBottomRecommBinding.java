/*
 * Declares a variable-free binding that holds three views: two LinearLayout groups and a
 * RecyclerView. The data binding library supplies them through the constructor. inflate returns
 * the concrete binding created with the default component. With no bindable data, callers fill the
 * list and handle the layouts themselves.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutGameInfoBottomRecommBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llRelate;

  @NonNull
  public final android.widget.LinearLayout llMore;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGameRelate;

  /**
   * Stores the three views in parameter order after the base constructor has set up the root and
   * the local field count.
   */
  public LayoutGameInfoBottomRecommBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llRelate, android.widget.LinearLayout llMore, androidx.recyclerview.widget.RecyclerView rvGameRelate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRelate = llRelate;
    this.llMore = llMore;
    this.rvGameRelate = rvGameRelate;
  }

  @NonNull
  public static LayoutGameInfoBottomRecommBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutGameInfoBottomRecommBinding>inflateInternal(inflater, 2131559267, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Has no parent and does not attach, so the caller must add the returned root to a container.
   */
  @NonNull
  public static LayoutGameInfoBottomRecommBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutGameInfoBottomRecommBinding>inflateInternal(inflater, 2131559267, null, false, DataBindingUtil.getDefaultComponent());
  }
}
