/*
 * Declares the abstract binding for the chat input bar layout; its constructor receives each view
 * from a subclass and keeps it as a final field, so callers reach views without lookups. The
 * bindable fields hold the emoji helper, the send callback and the room view model, and the
 * setters for the callback and view model are abstract and left to the concrete subclass.
 * mEmojiUtil has no setter declared in this class, and unlike the emoji panel base, no static bind
 * or inflate helpers appear here.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.dalsalor.yiyuan.main.chat.model.ChartInputModel;
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil;
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel;

/**
 * Base type for the chat input bar. It holds 26 non-null view fields and three bindable values.
 */
public abstract class NimChartInputBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final TextView sendLabel;

  @NonNull
  public final ConstraintLayout inputBar;

  @NonNull
  public final ConstraintLayout inputContainer;

  /**
   * etContent is the only EditText among these views, so typed text is read from it.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flEmoji;

  @NonNull
  public final FrameLayout flHelper;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final ImageView ivCloseReplay;

  @NonNull
  public final ImageView ivTopicCite;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView voiceButton;

  @NonNull
  public final LinearLayout flQuestion;

  @NonNull
  public final Space spaceStart;

  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final TextView tvReplayContent;

  @NonNull
  public final TextView tvTopicCite;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvMuteTip;

  @NonNull
  public final View viewEmojiHint;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final ImageView btnBottomNavigator;

  /**
   * Like the other bindable fields, this starts null until something assigns it.
   */
  @Bindable
  public EmojiReplaceUtil mEmojiUtil;

  @Bindable
  public ChartInputModel.OnLineEmojiCallback mSendCallback;

  @Bindable
  public ChartRoomViewModel mViewModel;

  /**
   * Arguments must follow this exact order; several share a type (ImageView, TextView, View,
   * FrameLayout), so a swapped pair still compiles but binds the wrong view to a field.
   */
  public NimChartInputBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sendButton, TextView sendLabel, ConstraintLayout inputBar,
      ConstraintLayout inputContainer, EditText etContent, FrameLayout flEmoji,
      FrameLayout flHelper, FrameLayout flMore, ImageView emojiButton,
      ImageView ivCloseReplay, ImageView ivTopicCite, ImageView moreButton, ImageView voiceButton,
      LinearLayout flQuestion, Space spaceStart, Space spaceEnd, TextView tvReplayContent,
      TextView tvTopicCite, TextView titleText, TextView tvMuteTip, View viewEmojiHint, View divider2,
      View divider3, View divider4, View divider5, ImageView btnBottomNavigator) {
    // _localFieldCount is passed to ViewDataBinding, which sizes the observer slots the subclass
    // later fills through updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.sendLabel = sendLabel;
    this.inputBar = inputBar;
    this.inputContainer = inputContainer;
    this.etContent = etContent;
    this.flEmoji = flEmoji;
    this.flHelper = flHelper;
    this.flMore = flMore;
    this.emojiButton = emojiButton;
    this.ivCloseReplay = ivCloseReplay;
    this.ivTopicCite = ivTopicCite;
    this.moreButton = moreButton;
    this.voiceButton = voiceButton;
    this.flQuestion = flQuestion;
    this.spaceStart = spaceStart;
    this.spaceEnd = spaceEnd;
    this.tvReplayContent = tvReplayContent;
    this.tvTopicCite = tvTopicCite;
    this.titleText = titleText;
    this.tvMuteTip = tvMuteTip;
    this.viewEmojiHint = viewEmojiHint;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.btnBottomNavigator = btnBottomNavigator;
  }

  /**
   * The subclass stores the callback and decides which dirty bit and property notification go with
   * it.
   */
  public abstract void setSendCallback(@Nullable ChartInputModel.OnLineEmojiCallback SendCallback);

  /**
   * The subclass stores the view model and schedules the rebind that reads it.
   */
  public abstract void setViewModel(@Nullable ChartRoomViewModel ViewModel);
}
