/*
 * Holds the typed view references and bindable variables for a chat-room title layout. A concrete
 * subclass locates each view and the two nested bindings, then passes them into the constructor,
 * which stores them in final fields. The @Bindable fields hold the values that the subclass's
 * setters record for its binding pass.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel;

/**
 * Declares no binding logic of its own; dirty tracking and executeBindings come from the subclass,
 * and callers can reach them through this type.
 */
public abstract class NimChartTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final TextView subtitleText;

  /**
   * Included layouts are held as their own binding objects rather than as views, so their
   * variables and rebinds are driven through those bindings.
   */
  @NonNull
  public final CommonRedEnvelopeLayoutBinding commonRedEnvelopeLayout;

  @NonNull
  public final RedEnvelopeTopNotificationBinding redEnvelopeTopNotification;

  @NonNull
  public final TextView noticeText;

  /**
   * Bindable variables are plain public fields, and each subclass setter assigns its field
   * directly.
   */
  @Bindable
  public boolean mChecked;

  @Bindable
  public ChartRoomViewModel mChartRoomViewModel;

  @Bindable
  public boolean mExpanded;

  public NimChartTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ConstraintLayout rootLayout, FrameLayout frameContainer,
      ImageView moreIcon, LinearLayout actionBar, ImageView callIcon, TextView titleText,
      RelativeLayout headerLayout, RecyclerView messageList, TextView subtitleText,
      CommonRedEnvelopeLayoutBinding commonRedEnvelopeLayout,
      RedEnvelopeTopNotificationBinding redEnvelopeTopNotification, TextView noticeText) {
    // _localFieldCount sizes the base class's table of observable listeners; the shown subclass
    // passes 5, one for each watched local field id 0–4.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.rootLayout = rootLayout;
    this.frameContainer = frameContainer;
    this.moreIcon = moreIcon;
    this.actionBar = actionBar;
    this.callIcon = callIcon;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.messageList = messageList;
    this.subtitleText = subtitleText;
    this.commonRedEnvelopeLayout = commonRedEnvelopeLayout;
    this.redEnvelopeTopNotification = redEnvelopeTopNotification;
    this.noticeText = noticeText;
  }
}
