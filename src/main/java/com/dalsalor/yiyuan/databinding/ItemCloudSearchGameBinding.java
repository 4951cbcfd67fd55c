/*
 * Abstract binding for a layout with a RoundImageView and two TextViews that carries one bindable
 * CloudGameResult. setResult is abstract, so storing the result and applying it to the views is
 * left to a subclass. This class keeps the three view references, returns the current result and
 * inflates the layout from a fixed id with the default binding component.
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

public abstract class ItemCloudSearchGameBinding extends ViewDataBinding {
  @NonNull
  public final com.dalsalor.common.view.RoundImageView roundImage;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView qualityLabel;

  /**
   * Null until a setter assigns it. getResult returns this reference directly.
   */
  @Bindable
  protected com.dalsalor.yiyuan.bean.cloud.CloudGameResult mResult;

  /**
   * Stores the view references supplied by the subclass and nothing else.
   */
  public ItemCloudSearchGameBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dalsalor.common.view.RoundImageView roundImage, android.widget.TextView titleText, android.widget.TextView qualityLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundImage = roundImage;
    this.titleText = titleText;
    this.qualityLabel = qualityLabel;
  }

  public abstract void setResult(@Nullable com.dalsalor.yiyuan.bean.cloud.CloudGameResult result);

  @Nullable
  public com.dalsalor.yiyuan.bean.cloud.CloudGameResult getResult() {
    return mResult;
  }

  @NonNull
  public static ItemCloudSearchGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form lets the caller choose the parent and whether to attach. The
    // one-argument form below passes no parent and never attaches.
    return ViewDataBinding.<ItemCloudSearchGameBinding>inflateInternal(inflater, 2131558923, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCloudSearchGameBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCloudSearchGameBinding>inflateInternal(inflater, 2131558923, null, false, DataBindingUtil.getDefaultComponent());
  }
}
