/*
 * Holds six public final view references supplied by a subclass constructor and one bindable
 * OpenServerBean whose setter the subclass implements. The static inflate methods build an
 * instance from a fixed layout resource through ViewDataBinding, using the default binding
 * component unless one is passed in.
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

import com.dalsalor.yiyuan.bean.details.OpenServerBean;
import com.dalsalor.yiyuan.custom.TitleLayout;

public abstract class ActivityNewOpenSerBinding extends ViewDataBinding {
  @NonNull
  public final TextView textHeader;

  @NonNull
  public final LinearLayout layoutBody;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView textFooter;

  /**
   * mOpenServer is null until setOpenServer is called. It is public, so the implementing subclass
   * writes it directly.
   */
  @Bindable
  public OpenServerBean mOpenServer;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and each view argument is stored once in
   * the field of the same name.
   */
  public ActivityNewOpenSerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textHeader, LinearLayout layoutBody, RecyclerView recyclerView,
      LinearLayout layoutEmpty, TitleLayout titleLayout, TextView textFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textHeader = textHeader;
    this.layoutBody = layoutBody;
    this.recyclerView = recyclerView;
    this.layoutEmpty = layoutEmpty;
    this.titleLayout = titleLayout;
    this.textFooter = textFooter;
  }

  public abstract void setOpenServer(@Nullable OpenServerBean openServer);

  @NonNull
  public static ActivityNewOpenSerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, then delegates to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewOpenSerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the returned root stays detached
    // until the caller attaches it.
    return ViewDataBinding.<ActivityNewOpenSerBinding>inflateInternal(inflater, 2131558534, null, false, component);
  }
}
