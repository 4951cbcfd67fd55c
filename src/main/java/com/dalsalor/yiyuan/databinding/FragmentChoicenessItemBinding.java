/*
 * Abstract data-binding base whose one exposed member is the binding of an included sort item
 * layout; the inflate overloads use ViewDataBinding.inflateInternal with the same layout id and
 * the default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChoicenessItemBinding extends ViewDataBinding {
  @NonNull
  public final SortItemCommonLayoutBinding includeChoicenessLayout;

  /**
   * The included layout arrives as its own binding object, not as a view;
   * FragmentChoicenessItemBindingImpl passes slot 1 of its mapped array here.
   */
  public FragmentChoicenessItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SortItemCommonLayoutBinding includeChoicenessLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeChoicenessLayout = includeChoicenessLayout;
  }

  @NonNull
  public static FragmentChoicenessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentChoicenessItemBinding>inflateInternal(inflater, 2131558798, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChoicenessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentChoicenessItemBinding>inflateInternal(inflater, 2131558798, null, false, DataBindingUtil.getDefaultComponent());
  }
}
