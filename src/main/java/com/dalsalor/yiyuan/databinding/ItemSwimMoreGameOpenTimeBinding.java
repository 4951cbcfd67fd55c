/*
 * Declares the data binding for a recommendation item that holds a RecyclerView and a title
 * TextView, with one bindable RecommendResultBean. The setter is abstract, so a subclass must
 * supply it, while the getter here just returns mRecommendResult as last stored. Both inflate
 * methods end in ViewDataBinding.inflateInternal with this item's layout id, and the
 * three-argument one supplies DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.RecommendResultBean;

public abstract class ItemSwimMoreGameOpenTimeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Starts as null, and getRecommendResult returns whatever value is stored here.
   */
  @Bindable
  public RecommendResultBean mRecommendResult;

  public ItemSwimMoreGameOpenTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public abstract void setRecommendResult(@Nullable RecommendResultBean recommendResult);

  @Nullable
  public RecommendResultBean getRecommendResult() {
    return mRecommendResult;
  }

  @NonNull
  public static ItemSwimMoreGameOpenTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers without a component of their own use this overload, which passes the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwimMoreGameOpenTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this item's layout id and returns its binding, typed by the explicit type argument.
    return ViewDataBinding.<ItemSwimMoreGameOpenTimeBinding>inflateInternal(inflater, 2131559154, root, attachToRoot, component);
  }
}
