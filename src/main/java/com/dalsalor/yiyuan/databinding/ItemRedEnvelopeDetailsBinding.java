/*
 * Abstract data binding for the item_red_envelope_details layout, holding references to its round
 * image, image view and six text views. A subclass constructor supplies every view; no bindable
 * variables are declared, so the class only exposes views. Both inflate methods end in
 * ViewDataBinding.inflateInternal, which inflates the layout and returns the binding created for
 * it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.R;

public abstract class ItemRedEnvelopeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  /**
   * _localFieldCount goes to the superclass unchanged; the Impl in this package passes 0, so no
   * observable fields are tracked.
   */
  public ItemRedEnvelopeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView roundImage, ImageView imageView, TextView textOne,
      TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundImage = roundImage;
    this.imageView = imageView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
  }

  @NonNull
  public static ItemRedEnvelopeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedEnvelopeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root as attachToRoot says and returns the binding for this layout, cast to
    // this type.
    return ViewDataBinding.<ItemRedEnvelopeDetailsBinding>inflateInternal(inflater, R.layout.item_red_envelope_details, root, attachToRoot, component);
  }
}
