/*
 * Declares the data-binding base for a layout with a tab strip, a title bar, two text views and a
 * ViewPager2, plus two bindable booleans, enabled and loading. A subclass supplies the setters and
 * pushes the flags into views. The static inflate methods build that subclass through
 * ViewDataBinding.inflateInternal with no parent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;

public abstract class ActCouponListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Read by executeBindings. Assigning the field directly, instead of calling setEnabled,
   * schedules no rebind.
   */
  @Bindable
  public boolean enabled;

  @Bindable
  public boolean loading;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementing
   * subclass passes 0.
   */
  public ActCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TitleLayout titleLayout, TextView textView, TextView textView2,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.viewPager2 = viewPager2;
  }

  public abstract void setLoading(boolean loading);

  public abstract void setEnabled(boolean enabled);

  @NonNull
  public static ActCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the new root is not added to any view group.
    return ViewDataBinding.<ActCouponListBinding>inflateInternal(inflater, 2131558453, null, false, component);
  }
}
