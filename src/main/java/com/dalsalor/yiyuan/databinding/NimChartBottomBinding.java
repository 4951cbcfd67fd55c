/*
 * Holds the bound views of a FrameLayout-rooted layout with two included layouts, each exposed as
 * its own binding (includeEmoji and includeKit), plus a @Bindable ChartRoomViewModel field.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel;

public abstract class NimChartBottomBinding extends ViewDataBinding {
  /**
   * Not final and starts as null, unlike the view fields, so it can be replaced after
   * construction.
   */
  @Bindable
  public ChartRoomViewModel mChartRoomViewModel;

  @NonNull
  public final NimChartEmojiBinding includeEmoji;

  @NonNull
  public final NimChartKitBinding includeKit;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * rootLayout comes before the two includes in the parameter list, unlike the field order, so
   * arguments must follow this order.
   */
  public NimChartBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, NimChartEmojiBinding includeEmoji, NimChartKitBinding includeKit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmoji = includeEmoji;
    this.includeKit = includeKit;
    this.rootLayout = rootLayout;
  }
}
