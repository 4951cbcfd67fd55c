/*
 * Declares the abstract binding for a tag row: one TextView, tagView, and a bindable OrderType
 * that the concrete subclass turns into that view's text. Instances come from the inflate
 * overloads. These call ViewDataBinding.inflateInternal with this row's layout id and either the
 * default or the given component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.OrderType;

/**
 * Generated DataBinding for ItemGameTag.
 */
public abstract class ItemGameTagBinding extends ViewDataBinding {

  @NonNull
  public final TextView tagView;

  /**
   * Public field assigned by setOrderType. It may be null, in which case the tag text is bound
   * from null.
   */
  @Bindable
  public OrderType orderType;

  public ItemGameTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagView = tagView;
  }

  public abstract void setOrderType(@Nullable OrderType orderType);

  @NonNull
  public static ItemGameTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ItemGameTagBinding) ViewDataBinding.inflateInternal(inflater, 2131558986, parent, attachToParent, bindingComponent);
  }
}
