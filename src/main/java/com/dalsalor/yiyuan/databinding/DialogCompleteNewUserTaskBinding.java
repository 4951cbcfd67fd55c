/*
 * Holds typed references to five views of one inflated layout: two images and three text views. It
 * also offers static inflate methods that build the binding through
 * ViewDataBinding.inflateInternal. The abstract type is completed by a generated subclass, whose
 * constructor passes the views in this constructor's parameter order.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Lets the one-argument inflate call the deprecated two-argument overload without a warning.
 */
@SuppressWarnings("deprecation")
public abstract class DialogCompleteNewUserTaskBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView titleText;

  public DialogCompleteNewUserTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView closeIcon, @NonNull ImageView coverImage, @NonNull TextView descriptionText,
      @NonNull TextView rewardText, @NonNull TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.coverImage = coverImage;
    this.descriptionText = descriptionText;
    this.rewardText = rewardText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogCompleteNewUserTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the app-wide default binding component, which may be null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCompleteNewUserTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<DialogCompleteNewUserTaskBinding>inflateInternal(inflater, 
     2131558625, null, false, component);
  }
}
