/*
 * Declares the views and bindable state of a data-bound result dialog built from two
 * ConstraintLayouts, an image, a RoundImageView avatar and four text views. A subclass receives
 * the eight views through the constructor and implements the abstract setters that store the two
 * envelope beans and the boolean flag. Callers get an instance through the static inflate methods,
 * which inflate a fixed layout with the default binding component.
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

public abstract class DialogResultRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final com.dalsalor.common.view.RoundImageView avatarImage;

  @NonNull
  public final android.widget.TextView sendDescText;

  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.TextView priceText;

  @Bindable
  protected boolean checked;

  /**
   * Stored by the subclass through setRecEnvelopeResult, which accepts null.
   */
  @Bindable
  protected com.dalsalor.yiyuan.bean.chart.RecEnvelopeResultBean recEnvelopeResult;

  /**
   * Stored by the subclass through setRedEnvelope, which also accepts null.
   */
  @Bindable
  protected com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean redEnvelope;

  public DialogResultRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout contentLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, android.widget.ImageView imageView, com.dalsalor.common.view.RoundImageView avatarImage, android.widget.TextView sendDescText, android.widget.TextView countText, android.widget.TextView textView, android.widget.TextView priceText) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.avatarImage = avatarImage;
    this.sendDescText = sendDescText;
    this.countText = countText;
    this.textView = textView;
    this.priceText = priceText;
  }

  /**
   * Each setter is left abstract, so the subclass decides how a stored value is marked dirty and
   * pushed to the views.
   */
  public abstract void setRecEnvelopeResult(@Nullable com.dalsalor.yiyuan.bean.chart.RecEnvelopeResultBean recEnvelopeResult);

  public abstract void setRedEnvelope(@Nullable com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean redEnvelope);

  public abstract void setCoinMode(@Nullable boolean coinMode);

  @NonNull
  public static DialogResultRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to inflateInternal with a fixed layout resource id and the default
    // DataBindingComponent, and passes root and attachToRoot through unchanged.
    return ViewDataBinding.<DialogResultRedPacketBinding>inflateInternal(inflater, 2131558664, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogResultRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above, but with no parent and no attachment, so the caller must add the returned
    // root view itself.
    return ViewDataBinding.<DialogResultRedPacketBinding>inflateInternal(inflater, 2131558664, null, false, DataBindingUtil.getDefaultComponent());
  }
}
