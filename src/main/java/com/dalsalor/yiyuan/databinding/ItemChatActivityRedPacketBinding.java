/*
 * Abstract binding for a red packet item in the chat activity list. It keeps typed references to
 * fifteen views: the root container, an icon and an avatar, two frames, two rows, and eight text
 * views. A subclass passes the views in through the constructor, and the static inflate methods
 * inflate the layout resource and return the matching binding. It declares no bindable variables
 * and no abstract setters, so subclasses supply only the view references.
 */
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

public abstract class ItemChatActivityRedPacketBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ConstraintLayout itemLayout;
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final RoundImageView ivUserCover;
  @NonNull
  public final FrameLayout flRedEnvelopeLeft;
  @NonNull
  public final FrameLayout layoutDescribe;
  @NonNull
  public final LinearLayout layoutTimeDescribe;
  @NonNull
  public final LinearLayout layoutProgressDescribe;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvDay;
  @NonNull
  public final TextView tvRedPacketSource;
  @NonNull
  public final TextView tvDesc;
  @NonNull
  public final TextView tvAction;
  @NonNull
  public final TextView tvProgress;
  @NonNull
  public final TextView tvHour;
  @NonNull
  public final TextView tvMinute;

  /**
   * Each view is stored in the field of the same position, so a subclass must pass all fifteen
   * views in this order; for example, tvTitle is the eighth view argument and tvMinute is the
   * last.
   */
  public ItemChatActivityRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout itemLayout,
                                   ImageView ivIcon, RoundImageView ivUserCover, FrameLayout flRedEnvelopeLeft, FrameLayout layoutDescribe,
                                   LinearLayout layoutTimeDescribe, LinearLayout layoutProgressDescribe, TextView tvTitle, TextView tvDay,
                                   TextView tvRedPacketSource, TextView tvDesc, TextView tvAction, TextView tvProgress, TextView tvHour,
                                   TextView tvMinute) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.ivIcon = ivIcon;
        this.ivUserCover = ivUserCover;
        this.flRedEnvelopeLeft = flRedEnvelopeLeft;
        this.layoutDescribe = layoutDescribe;
        this.layoutTimeDescribe = layoutTimeDescribe;
        this.layoutProgressDescribe = layoutProgressDescribe;
        this.tvTitle = tvTitle;
        this.tvDay = tvDay;
        this.tvRedPacketSource = tvRedPacketSource;
        this.tvDesc = tvDesc;
        this.tvAction = tvAction;
        this.tvProgress = tvProgress;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
  }

  /**
   * Delegates to the four-argument overload with the default DataBindingComponent.
   */
  @NonNull
  public static ItemChatActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout, attaches it to parent only when attachToParent is true,
   * and the result is cast to this type.
   */
  @Deprecated
  @NonNull
  public static ItemChatActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemChatActivityRedPacketBinding) ViewDataBinding.inflateInternal(inflater, 2131558910, parent, attachToParent, component);
  }
}
