/*
 * Declares the typed binding for the chat top layout. The static inflate methods inflate that
 * layout through the data binding runtime and cast the result to this type, whose constructor
 * stores the five located views. A concrete subclass supplies setChartRoomViewModel and the rebind
 * logic.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.main.chat.view.ChatActivityBar;
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel;

public abstract class NimChartTopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ChatActivityBar chatActivityBar;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final android.widget.ImageView ivCloseNotice;

  /**
   * Bindable values are stored here as plain fields; the subclass writes them during its binding
   * work.
   */
  @Bindable
  public ChartRoomViewModel mChartRoomViewModel;

  @Bindable
  public boolean mTopVisible;

  public NimChartTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ChatActivityBar chatActivityBar, FrameLayout frameContainer,
      TextView titleText, android.widget.ImageView ivCloseNotice) {
    // _localFieldCount sizes the base class's listener table for the observables the subclass
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.chatActivityBar = chatActivityBar;
    this.frameContainer = frameContainer;
    this.titleText = titleText;
    this.ivCloseNotice = ivCloseNotice;
  }

  @NonNull
  public static NimChartTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so any binding adapters installed
    // through DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static NimChartTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the fixed layout resource and returns its binding; the cast holds
    // only if that layout's binding class extends this type.
    return (NimChartTopBinding)ViewDataBinding.inflateInternal(inflater, 2131559419, root, attachToRoot, bindingComponent);
  }

  /**
   * Abstract because the dirty-bit handling and rebind scheduling belong to the concrete binding.
   */
  public abstract void setChartRoomViewModel(@Nullable ChartRoomViewModel chartRoomViewModel);
}
