/*
 * Abstract base binding that exposes one ViewPager2 field, vp, set by the constructor from the
 * mapped views. Both static inflate overloads create instances through
 * ViewDataBinding.inflateInternal with the same integer layout constant and the default
 * DataBindingComponent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRankCardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp;

  public ItemRankCardBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final field, so the pager reference is fixed for the binding's lifetime.
    this.vp = vp;
  }

  @NonNull
  public static ItemRankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRankCardBinding>inflateInternal(inflater, 2131559094, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemRankCardBinding>inflateInternal(inflater, 2131559094, null, false, DataBindingUtil.getDefaultComponent());
  }
}
