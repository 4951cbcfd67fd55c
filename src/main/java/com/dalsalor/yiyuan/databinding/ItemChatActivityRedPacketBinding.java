package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;

/**
 * Holds the views of the red packet chat item layout. There are no variables, so every view is
 * filled from code.
 */
public abstract class ItemChatActivityRedPacketBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ImageView avatarBadge;
  @NonNull
  public final RoundImageView roundAvatar;
  @NonNull
  public final FrameLayout leftFrame;
  @NonNull
  public final FrameLayout rightFrame;
  @NonNull
  public final LinearLayout leftRow;
  @NonNull
  public final LinearLayout rightRow;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView amountText;
  @NonNull
  public final TextView senderText;
  @NonNull
  public final TextView noteText;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final TextView countText;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final TextView ruleText;

  /**
   * Only stores the fifteen view references. The parameter order is the contract the
   * implementation class passes views in, so reordering breaks its casts.
   */
  public ItemChatActivityRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout,
                                   ImageView avatarBadge, RoundImageView roundAvatar, FrameLayout leftFrame, FrameLayout rightFrame,
                                   LinearLayout leftRow, LinearLayout rightRow, TextView titleText, TextView amountText,
                                   TextView senderText, TextView noteText, TextView statusText, TextView countText, TextView timeText,
                                   TextView ruleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarBadge = avatarBadge;
        this.roundAvatar = roundAvatar;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.leftRow = leftRow;
        this.rightRow = rightRow;
        this.titleText = titleText;
        this.amountText = amountText;
        this.senderText = senderText;
        this.noteText = noteText;
        this.statusText = statusText;
        this.countText = countText;
        this.timeText = timeText;
        this.ruleText = ruleText;
  }

  @NonNull
  public static ItemChatActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates using the process-wide default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds only because this layout id inflates to this binding type.
    return (ItemChatActivityRedPacketBinding) ViewDataBinding.inflateInternal(inflater, 2131558910, parent, attachToParent, component);
  }
}
