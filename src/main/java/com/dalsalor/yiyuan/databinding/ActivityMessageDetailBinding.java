/*
 * Abstract binding that holds a list, a time text view and a title text view, plus a bindable data
 * item that a subclass renders into the two text views. The static inflate methods are the entry
 * points, and the shorter one uses the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.message.MessageDetailBean;

public abstract class ActivityMessageDetailBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Nullable. When it is null, the subclass applies a null title and a creation time of 0.
   */
  @Bindable
  public MessageDetailBean.Data data;

  public ActivityMessageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView timeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  public abstract void setData(@Nullable MessageDetailBean.Data data);

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, 2131558526, null, false, component);
  }
}
