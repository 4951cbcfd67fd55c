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
 * Base type for the chat input bar. It holds 25 non-null view fields and three bindable values.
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

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout middleContainer;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final ImageView micButton;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView voiceButton;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final Space spaceStart;

  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  /**
   * These fields are public. Assigning them directly skips whatever the implementing setters do to
   * mark bindings dirty.
   */
  @Bindable
  public EmojiReplaceUtil mEmojiUtil;

  @Bindable
  public ChartInputModel.Listener mInputState;

  @Bindable
  public ChartRoomViewModel mViewModel;

  /**
   * Views are assigned in parameter order. Any implementation must pass its views in exactly this
   * sequence, or fields end up holding the wrong views.
   */
  public NimChartInputBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sendButton, TextView sendLabel, ConstraintLayout inputBar,
      ConstraintLayout inputContainer, EditText inputEdit, FrameLayout leftContainer,
      FrameLayout middleContainer, FrameLayout rightContainer, ImageView emojiButton,
      ImageView micButton, ImageView addButton, ImageView moreButton, ImageView voiceButton,
      LinearLayout actionLayout, Space spaceStart, Space spaceEnd, TextView tipText,
      TextView countText, TextView titleText, TextView hintText, View divider1, View divider2,
      View divider3, View divider4, View divider5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.sendLabel = sendLabel;
    this.inputBar = inputBar;
    this.inputContainer = inputContainer;
    this.inputEdit = inputEdit;
    this.leftContainer = leftContainer;
    this.middleContainer = middleContainer;
    this.rightContainer = rightContainer;
    this.emojiButton = emojiButton;
    this.micButton = micButton;
    this.addButton = addButton;
    this.moreButton = moreButton;
    this.voiceButton = voiceButton;
    this.actionLayout = actionLayout;
    this.spaceStart = spaceStart;
    this.spaceEnd = spaceEnd;
    this.tipText = tipText;
    this.countText = countText;
    this.titleText = titleText;
    this.hintText = hintText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
  }

  /**
   * Implementations decide how a new listener reaches the views. A null value is accepted.
   */
  public abstract void setInputState(@Nullable ChartInputModel.Listener InputState);

  /**
   * A null view model is accepted, so implementations must allow for its absence when binding.
   */
  public abstract void setViewModel(@Nullable ChartRoomViewModel ViewModel);
}
