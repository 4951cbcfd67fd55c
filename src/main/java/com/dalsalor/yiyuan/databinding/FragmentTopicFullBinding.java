/*
 * Abstract binding for a layout with a RecyclerView, three plain views and one bindable Object
 * variable. The view fields are filled once by the subclass constructor. data is read through
 * getData and written only through the subclass's setData, which marks it dirty and notifies
 * observers.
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

public abstract class FragmentTopicFullBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGameList;

  @NonNull
  public final android.view.View topDivider;

  @NonNull
  public final android.view.View footerDivider;

  @NonNull
  public final android.view.View reported10kPlay;

  @Bindable
  protected java.lang.Object data;

  public java.lang.Object getData() {
    return data;
  }

  public FragmentTopicFullBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvGameList, android.view.View topDivider, android.view.View footerDivider, android.view.View reported10kPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGameList = rvGameList;
    this.topDivider = topDivider;
    this.footerDivider = footerDivider;
    this.reported10kPlay = reported10kPlay;
  }

  /**
   * Implemented by the concrete subclass, which also sets the dirty bit and requests a rebind.
   */
  public abstract void setData(@Nullable java.lang.Object data);

  @NonNull
  public static FragmentTopicFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentTopicFullBinding>inflateInternal(inflater, 2131558865, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTopicFullBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentTopicFullBinding>inflateInternal(inflater, 2131558865, null, false, DataBindingUtil.getDefaultComponent());
  }
}
