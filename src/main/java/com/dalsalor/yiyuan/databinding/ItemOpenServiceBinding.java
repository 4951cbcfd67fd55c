/*
 * Holds the views of an open-service list row, which are a title, a status image, a server text
 * and a time text inside a ConstraintLayout, plus the OpenData they are bound from. inflate
 * inflates R.layout.item_open_service and returns the concrete binding, and setOpenData supplies
 * the data that the subclass binds.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.details.OpenData;

public abstract class ItemOpenServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView serverText;

  @NonNull
  public final TextView timeText;

  /**
   * Last OpenData handed to setOpenData; it starts as null.
   */
  @Bindable
  public OpenData mOpenData;

  public ItemOpenServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView statusImage, ConstraintLayout rootLayout, TextView serverText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.statusImage = statusImage;
    this.rootLayout = rootLayout;
    this.serverText = serverText;
    this.timeText = timeText;
  }

  /**
   * Implementations keep the data and schedule a rebind; null is accepted and binds the empty
   * state.
   */
  public abstract void setOpenData(@Nullable OpenData openData);

  /**
   * Falls back to the default binding component from DataBindingUtil.
   */
  @NonNull
  public static ItemOpenServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.inflateInternal with the open-service row layout and the given
   * component.
   */
  @NonNull
  @Deprecated
  public static ItemOpenServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOpenServiceBinding>inflateInternal(inflater, R.layout.item_open_service, root, attachToRoot, component);
  }
}
