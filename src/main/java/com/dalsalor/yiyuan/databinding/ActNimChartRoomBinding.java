/*
 * Holds typed references to the views of one screen layout, plus a ChartRoomViewModel variable.
 * Callers reach views through the fields instead of looking them up. The static inflate methods
 * create an instance through ViewDataBinding.inflateInternal with the default binding component. A
 * subclass must implement setViewModel, and getViewModel reads back the protected field. Three
 * fields (marqueeText, chartBottom, inputBar) hold nested binding objects for included layouts
 * rather than plain views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActNimChartRoomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final android.widget.FrameLayout frameLayout2;

  @NonNull
  public final android.widget.ImageView imageView;

  /**
   * A nested binding, not a view: its own views and variables are reached through this object.
   */
  @NonNull
  public final com.dalsalor.yiyuan.databinding.LayoutGameRecommendMsgBinding marqueeText;

  @NonNull
  public final android.widget.LinearLayout linearLayout;

  @NonNull
  public final android.widget.LinearLayout bottomLayout;

  @NonNull
  public final android.widget.FrameLayout rootLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout inputLayout;

  @NonNull
  public final com.dalsalor.yiyuan.custom.EdgeTransparentLayout edgeTransparentLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final com.dalsalor.yiyuan.databinding.NimChartBottomBinding chartBottom;

  @NonNull
  public final com.dalsalor.yiyuan.databinding.NimChartInputBarBinding inputBar;

  @NonNull
  public final android.widget.Space space;

  /**
   * This class's constructor leaves it null; getViewModel returns whatever the subclass's
   * setViewModel has stored.
   */
  @Bindable
  protected com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel mViewModel;

  /**
   * Stores each reference exactly as passed. Many arguments share a type, so swapping two of them
   * still compiles but points a field at the wrong view. _localFieldCount goes to ViewDataBinding,
   * which uses it to size its tracking of observed local fields.
   */
  public ActNimChartRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout frameLayout, android.widget.FrameLayout frameLayout2, android.widget.ImageView imageView, com.dalsalor.yiyuan.databinding.LayoutGameRecommendMsgBinding marqueeText, android.widget.LinearLayout linearLayout, android.widget.LinearLayout bottomLayout, android.widget.FrameLayout rootLayout, androidx.constraintlayout.widget.ConstraintLayout inputLayout, com.dalsalor.yiyuan.custom.EdgeTransparentLayout edgeTransparentLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView titleText, com.dalsalor.yiyuan.databinding.NimChartBottomBinding chartBottom, com.dalsalor.yiyuan.databinding.NimChartInputBarBinding inputBar, android.widget.Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.imageView = imageView;
    this.marqueeText = marqueeText;
    this.linearLayout = linearLayout;
    this.bottomLayout = bottomLayout;
    this.rootLayout = rootLayout;
    this.inputLayout = inputLayout;
    this.edgeTransparentLayout = edgeTransparentLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.chartBottom = chartBottom;
    this.inputBar = inputBar;
    this.space = space;
  }

  /**
   * Abstract because storing the model and scheduling a rebind is left to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel viewModel);

  @Nullable
  public com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActNimChartRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The integer constant is the layout id handed to inflateInternal. With attachToRoot false,
    // root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActNimChartRoomBinding>inflateInternal(inflater, 2131558478, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActNimChartRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActNimChartRoomBinding>inflateInternal(inflater, 2131558478, null, false, DataBindingUtil.getDefaultComponent());
  }
}
