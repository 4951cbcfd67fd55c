/*
 * Abstract data binding for a layout whose content comes from one bindable OpenServerBean,
 * exposing a scroll view, a list, an empty view, text views and an included layout held as a
 * binding. Instances come from inflate, and the bean arrives through setServerBean, which a
 * subclass implements.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.EmptyView;
import com.dalsalor.common.view.ObservableScrollView;
import com.dalsalor.yiyuan.bean.details.OpenServerBean;

public abstract class DialogGameInfoOpenServiceBinding extends ViewDataBinding {
  /**
   * Last bean given to setServerBean; assigning this field directly sets no dirty bit in the
   * subclass shown, so the views are not refreshed.
   */
  @Bindable
  public OpenServerBean mServerBean;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ItemTitleDialogBottomBinding tvReport;

  @NonNull
  public final TextView noOpenText;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final EmptyView emptyView;

  public DialogGameInfoOpenServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText, LinearLayout contentLayout,
      RecyclerView recyclerView, LinearLayout footerLayout, TextView titleView,
      ItemTitleDialogBottomBinding tvReport, TextView noOpenText,
      ObservableScrollView scrollView, EmptyView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
    this.titleView = titleView;
    this.tvReport = tvReport;
    this.noOpenText = noOpenText;
    this.scrollView = scrollView;
    this.emptyView = emptyView;
  }

  @NonNull
  public static DialogGameInfoOpenServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameInfoOpenServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToParent is false, so the caller attaches the returned root.
    return ViewDataBinding.<DialogGameInfoOpenServiceBinding>inflateInternal(inflater, 2131558632, null, false, component);
  }

  /**
   * In the subclass shown, this stores the bean, marks it dirty and schedules a rebind.
   */
  public abstract void setServerBean(@Nullable OpenServerBean serverBean);
}
