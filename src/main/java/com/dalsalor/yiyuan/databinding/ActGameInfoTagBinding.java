/*
 * Abstract data-binding base for a layout with an icon ImageView, a LoadRecyclerView, a divider
 * View and a title TextView. Its Impl subclass fills these final fields from a bindings array.
 * Both inflate overloads create the binding through ViewDataBinding.inflateInternal with no
 * parent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.custom.LoadRecyclerView;

public abstract class ActGameInfoTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LoadRecyclerView recyclerView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  public ActGameInfoTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LoadRecyclerView recyclerView, View dividerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.recyclerView = recyclerView;
    this.dividerView = dividerView;
    this.titleText = titleText;
  }

  /**
   * Uses whatever default DataBindingComponent DataBindingUtil holds, which is null unless one was
   * set.
   */
  @NonNull
  public static ActGameInfoTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActGameInfoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToRoot is false and parent is null, so the caller adds the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActGameInfoTagBinding>inflateInternal(inflater, 2131558460, null, false, component);
  }
}
