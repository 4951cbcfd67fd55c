/*
 * Abstract data binding base for a layout with a RecyclerView and an indicator View, plus one
 * bindable boolean, indicatorVisible. Subclasses implement setIndicatorVisible, and the getter
 * reads the protected field. The static inflate overloads create instances through
 * ViewDataBinding.inflateInternal with an integer layout constant and the default
 * DataBindingComponent.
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

public abstract class ItemRecTopIconListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTopList;

  @NonNull
  public final android.view.View viewIndicator;

  /**
   * Starts false, the Java default for boolean, until a value is stored.
   */
  @Bindable
  protected boolean indicatorVisible;

  /**
   * Returns the last stored value, false if none was set.
   */
  public boolean getIndicatorVisible() {
    return indicatorVisible;
  }

  public ItemRecTopIconListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvTopList, android.view.View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTopList = rvTopList;
    this.viewIndicator = viewIndicator;
  }

  public abstract void setIndicatorVisible(@Nullable boolean indicatorVisible);

  @NonNull
  public static ItemRecTopIconListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRecTopIconListBinding>inflateInternal(inflater, 2131559100, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecTopIconListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemRecTopIconListBinding>inflateInternal(inflater, 2131559100, null, false, DataBindingUtil.getDefaultComponent());
  }
}
