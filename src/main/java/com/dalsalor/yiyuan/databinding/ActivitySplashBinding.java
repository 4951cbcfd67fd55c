/*
 * Abstract data-binding base for a screen exposing eleven views (images, text views, a marquee
 * text view, a ConstraintLayout and a frame) plus one bindable click listener. Subclasses
 * implement setFullClick. The listener is a public @Bindable field, and the inflate methods
 * delegate to inflateInternal with a fixed layout id.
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

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.ImageView shakeIcon;

  @NonNull
  public final android.widget.ImageView secondIcon;

  @NonNull
  public final android.widget.ImageView adImage;

  @NonNull
  public final android.widget.ImageView container;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView qualityLabel;

  @NonNull
  public final com.dalsalor.common.view.AlwaysMarqueeTextView marqueeText;

  @NonNull
  public final android.widget.ImageView topDivider;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final android.widget.FrameLayout roundIcon;

  /**
   * Holds the listener last passed to setFullClick. It may be null, and the implementation then
   * applies it to the root view as no listener.
   */
  @Bindable
  public android.view.View.OnClickListener fullClick;

  /**
   * The views must be passed in this declared order; the implementation subclass supplies them
   * from binding slots 1 to 11.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView subtitleText, android.widget.ImageView shakeIcon, android.widget.ImageView secondIcon, android.widget.ImageView adImage, android.widget.ImageView container, android.widget.TextView titleText, android.widget.TextView qualityLabel, com.dalsalor.common.view.AlwaysMarqueeTextView marqueeText, android.widget.ImageView topDivider, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.FrameLayout roundIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.shakeIcon = shakeIcon;
    this.secondIcon = secondIcon;
    this.adImage = adImage;
    this.container = container;
    this.titleText = titleText;
    this.qualityLabel = qualityLabel;
    this.marqueeText = marqueeText;
    this.topDivider = topDivider;
    this.contentLayout = contentLayout;
    this.roundIcon = roundIcon;
  }

  /**
   * An implementation must both store the listener and schedule a rebind, because the value
   * reaches a view only during executeBindings.
   */
  public abstract void setFullClick(@Nullable android.view.View.OnClickListener fullClick);

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, 2131558551, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, 2131558551, null, false, DataBindingUtil.getDefaultComponent());
  }
}
