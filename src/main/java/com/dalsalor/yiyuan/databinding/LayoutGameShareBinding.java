/*
 * Declares the binding for the game share panel. It exposes a divider, a cancel text and three
 * share option layouts as public fields, plus the click listener held in mShareListener. A
 * generated subclass implements setShareListener and routes option taps to that listener. The
 * inflate methods create the instance without a parent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.dialog.GameShareDialog;

public abstract class LayoutGameShareBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final LinearLayout shareOptionOne;

  @NonNull
  public final LinearLayout shareOptionThree;

  @NonNull
  public final LinearLayout shareOptionTwo;

  @Bindable
  public GameShareDialog.ShareClickListener mShareListener;

  /**
   * Fields are filled in parameter order. The subclass passes the views by position from its
   * binding array, so the order here must match that call.
   */
  public LayoutGameShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, LinearLayout shareOptionOne, LinearLayout shareOptionTwo,
      LinearLayout shareOptionThree, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.shareOptionOne = shareOptionOne;
    this.shareOptionTwo = shareOptionTwo;
    this.shareOptionThree = shareOptionThree;
    this.cancelText = cancelText;
  }

  public abstract void setShareListener(@Nullable GameShareDialog.ShareClickListener shareListener);

  @NonNull
  public static LayoutGameShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and attachToRoot false, so the caller must place the
    // returned root view itself.
    return ViewDataBinding.<LayoutGameShareBinding>inflateInternal(inflater, 2131559283, null, false, component);
  }
}
