/*
 * Declares the binding for a discover bottom item: an image, a title, a label and a
 * HorizontalScrollRecyclerView, plus one bindable String. Its shape matches the body item binding,
 * but it holds a different recycler type and inflates layout_discover_bottom_item.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.custom.gameinfo.HorizontalScrollRecyclerView;

public abstract class LayoutDiscoverBottomItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final HorizontalScrollRecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView labelView;

  /**
   * This is the value getText returns; setText is left abstract so that a subclass stores it here
   * and schedules the rebind.
   */
  @Bindable
  public String mText;

  public LayoutDiscoverBottomItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, HorizontalScrollRecyclerView recyclerView,
      TextView titleView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.labelView = labelView;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static LayoutDiscoverBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes the default DataBindingComponent from DataBindingUtil, which is null unless one
    // was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDiscoverBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates layout_discover_bottom_item and maps its views into the binding
    // class registered for that layout.
    return ViewDataBinding.<LayoutDiscoverBottomItemBinding>inflateInternal(inflater, R.layout.layout_discover_bottom_item, parent, attachToParent, component);
  }
}
