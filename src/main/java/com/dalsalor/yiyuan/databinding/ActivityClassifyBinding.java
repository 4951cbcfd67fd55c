/*
 * Abstract data-binding class for the classify page layout, exposing its view pager, title bar and
 * status view as final fields. The data binding library supplies the concrete subclass when
 * inflating.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.custom.VPViewPager;

/**
 * 分类页
 */
public abstract class ActivityClassifyBinding extends ViewDataBinding {
  @NonNull
  public final VPViewPager vpViewPager;

  @NonNull
  public final TitleLayout title;

  @NonNull
  public final View viewStatus;

  public ActivityClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VPViewPager vpViewPager, TitleLayout title, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpViewPager = vpViewPager;
    this.title = title;
    this.viewStatus = viewStatus;
  }

  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, if one was set, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the library maps the layout id to its concrete
    // binding class and returns it as this type.
    return ViewDataBinding.<ActivityClassifyBinding>inflateInternal(inflater, 2131558501, null, false, component);
  }
}
