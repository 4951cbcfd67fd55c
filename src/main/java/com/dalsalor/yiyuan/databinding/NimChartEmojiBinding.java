/*
 * Declares the abstract binding for the emoji panel layout, holding fourteen view references that
 * the constructor receives and keeps as final fields, plus a bindable model. The static bind and
 * inflate helpers both resolve against R.layout.nim_chart_emoji with the default binding component
 * and return this base type; the concrete subclass supplies setModel and the binding logic.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel;

public abstract class NimChartEmojiBinding extends ViewDataBinding {
  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final ImageView emojiTabIcon1;

  @NonNull
  public final ImageView emojiTabIcon2;

  @NonNull
  public final LinearLayout emojiTabLayout1;

  @NonNull
  public final LinearLayout emojiTabLayout2;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ViewPager emojiPager;

  /**
   * Written by the subclass's setModel, which also raises property 217 and schedules a rebind.
   */
  @Bindable
  public ChartRoomViewModel mModel;

  /**
   * Views must arrive in this parameter order; swapping two of the same type, such as two
   * ImageViews, still compiles but attaches the wrong view to a field.
   */
  public NimChartEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separatorView, ImageView deleteButton, ImageView sendButton, ImageView emojiTabIcon1,
      ImageView emojiTabIcon2, LinearLayout emojiTabLayout1, LinearLayout emojiTabLayout2,
      RelativeLayout toolbar, ConstraintLayout contentLayout, LinearLayout bottomLayout,
      LinearLayout indicatorLayout, View dividerBottom, View dividerTop, ViewPager emojiPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorView = separatorView;
    this.deleteButton = deleteButton;
    this.sendButton = sendButton;
    this.emojiTabIcon1 = emojiTabIcon1;
    this.emojiTabIcon2 = emojiTabIcon2;
    this.emojiTabLayout1 = emojiTabLayout1;
    this.emojiTabLayout2 = emojiTabLayout2;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.indicatorLayout = indicatorLayout;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.emojiPager = emojiPager;
  }

  /**
   * The concrete subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable ChartRoomViewModel Model);

  /**
   * rootView is expected to be the root of a nim_chart_emoji layout, since the result is cast to
   * this type.
   */
  public static NimChartEmojiBinding bind(@NonNull View rootView) {
    return bindWithComponent(rootView, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given root view with the supplied component, passed as Object.
   * @param rootView The view corresponding to the layout.
   * @param component The DataBindingComponent, typed Object.
   * @return The bound binding class.
   * @deprecated This API is intended for internal library usage only.
   */
  @Deprecated
  public static NimChartEmojiBinding bindWithComponent(@NonNull View rootView,
      @Nullable Object component) {
    // The layout id passed here selects which binding is created; the cast assumes it produced
    // this class.
    return (NimChartEmojiBinding)bind(component, rootView, R.layout.nim_chart_emoji);
  }

  @NonNull
  public static NimChartEmojiBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The layout is inflated into root and attached to it only when attachToRoot is true.
    return ViewDataBinding.<NimChartEmojiBinding>inflateInternal(inflater, R.layout.nim_chart_emoji, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
