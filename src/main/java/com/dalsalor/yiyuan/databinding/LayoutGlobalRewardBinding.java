/*
 * Declares the binding for a global reward entry. It exposes amount, name and time texts and an
 * author avatar image, and holds the red envelope record in mReward. A generated subclass
 * implements setRewardData. getRewardData reads the stored record back, and the inflate methods
 * create the instance.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.chart.RedEnvelopeMsgBean;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutGlobalRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final ShapeableImageView ivAuthor;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @Bindable
  public RedEnvelopeMsgBean mReward;

  /**
   * The avatarImage argument is stored in the ivAuthor field. Arguments are matched by position,
   * with the avatar second.
   */
  public LayoutGlobalRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, ShapeableImageView avatarImage, TextView nameText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.ivAuthor = avatarImage;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  public abstract void setRewardData(@Nullable RedEnvelopeMsgBean rewardData);

  @Nullable
  public RedEnvelopeMsgBean getRewardData() {
    // Returns the field itself, so the result reflects whatever record was last assigned to
    // mReward.
    return mReward;
  }

  @NonNull
  public static LayoutGlobalRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGlobalRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGlobalRewardBinding>inflateInternal(inflater, 2131559285, root, attachToRoot, component);
  }
}
