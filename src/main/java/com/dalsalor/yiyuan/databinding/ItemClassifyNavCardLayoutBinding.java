/*
 * Abstract data binding for a RecyclerView, a click View and a title TextView, with one bindable
 * variable of type RecommendResultBean. The subclass supplies setResultBean, and getResultBean
 * returns the stored field. The static inflate methods create the binding through
 * ViewDataBinding.inflateInternal with the default binding component.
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

public abstract class ItemClassifyNavCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.view.View clickView;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Protected, so a subclass can assign and read it. It is null until setResultBean runs.
   */
  @Bindable
  protected com.dalsalor.yiyuan.bean.details.RecommendResultBean resultBean;

  public com.dalsalor.yiyuan.bean.details.RecommendResultBean getResultBean() {
    return resultBean;
  }

  /**
   * Stores the three views in the order given. The local field count goes straight to
   * ViewDataBinding.
   */
  public ItemClassifyNavCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View clickView, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.clickView = clickView;
    this.titleText = titleText;
  }

  public abstract void setResultBean(@Nullable com.dalsalor.yiyuan.bean.details.RecommendResultBean resultBean);

  @NonNull
  public static ItemClassifyNavCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemClassifyNavCardLayoutBinding>inflateInternal(inflater, 2131558917, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClassifyNavCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same call as above with no parent and attachToRoot false, so the root comes back
    // detached.
    return ViewDataBinding.<ItemClassifyNavCardLayoutBinding>inflateInternal(inflater, 2131558917, null, false, DataBindingUtil.getDefaultComponent());
  }
}
