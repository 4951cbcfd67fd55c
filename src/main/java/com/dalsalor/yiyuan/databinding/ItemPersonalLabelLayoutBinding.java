/*
 * Holds three views of the label item: a LinearLayout container, a title text view and a subtitle
 * text view. There is nothing to bind, so text has to be set directly on titleView and
 * subtitleView after inflate.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.R;

public abstract class ItemPersonalLabelLayoutBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * labelLayout is passed separately from _root; the subclass fills it from slot 0 of the mapped
   * array, the same slot as the root.
   */
  public ItemPersonalLabelLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout labelLayout, TextView subtitleView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelLayout = labelLayout;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @NonNull
  public static ItemPersonalLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_personal_label_layout and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemPersonalLabelLayoutBinding>inflateInternal(inflater, R.layout.item_personal_label_layout, root, attachToRoot, component);
  }
}
