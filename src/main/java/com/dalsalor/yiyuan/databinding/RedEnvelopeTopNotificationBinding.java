/*
 * Declares the binding for a layout of nested LinearLayout, ConstraintLayout and RelativeLayout
 * containers holding text views, image views, a RoundImageView and a Space. It exposes 24 views as
 * public final fields, all set once by the constructor from arguments a concrete subclass
 * supplies, and declares no bindable variables. The two inflate methods create the binding through
 * ViewDataBinding.inflateInternal with the default component, so callers reach the views only
 * through these fields.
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

public abstract class RedEnvelopeTopNotificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linearLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final com.dalsalor.common.view.RoundImageView roundImageView;

  @NonNull
  public final android.widget.ImageView imageView2;

  @NonNull
  public final android.widget.ImageView imageView3;

  @NonNull
  public final android.widget.LinearLayout linearLayout2;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.widget.TextView textView3;

  @NonNull
  public final android.widget.TextView textView4;

  @NonNull
  public final android.widget.TextView textView5;

  @NonNull
  public final android.widget.TextView textView6;

  @NonNull
  public final android.widget.TextView textView7;

  @NonNull
  public final android.widget.TextView textView8;

  /**
   * android.widget.Space takes room in the layout without drawing anything.
   */
  @NonNull
  public final android.widget.Space space;

  @NonNull
  public final android.widget.TextView textView9;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout2;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout3;

  @NonNull
  public final android.widget.LinearLayout linearLayout3;

  @NonNull
  public final android.widget.TextView textView10;

  @NonNull
  public final android.widget.TextView textView11;

  /**
   * Arguments map to fields purely by position: 11 TextViews, 3 ImageViews, 3 LinearLayouts, 3
   * RelativeLayouts and 2 ConstraintLayouts share types, so swapping two arguments of one type
   * still compiles but wires the wrong view to a field.
   */
  public RedEnvelopeTopNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linearLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, android.widget.TextView textView, android.widget.ImageView imageView, com.dalsalor.common.view.RoundImageView roundImageView, android.widget.ImageView imageView2, android.widget.ImageView imageView3, android.widget.LinearLayout linearLayout2, android.widget.TextView textView2, android.widget.TextView textView3, android.widget.TextView textView4, android.widget.TextView textView5, android.widget.TextView textView6, android.widget.TextView textView7, android.widget.TextView textView8, android.widget.Space space, android.widget.TextView textView9, android.widget.RelativeLayout relativeLayout, android.widget.RelativeLayout relativeLayout2, android.widget.RelativeLayout relativeLayout3, android.widget.LinearLayout linearLayout3, android.widget.TextView textView10, android.widget.TextView textView11) {
    // super stores the root and sizes the observed-field table from _localFieldCount before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.textView = textView;
    this.imageView = imageView;
    this.roundImageView = roundImageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linearLayout2 = linearLayout2;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.space = space;
    this.textView9 = textView9;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.linearLayout3 = linearLayout3;
    this.textView10 = textView10;
    this.textView11 = textView11;
  }

  @NonNull
  public static RedEnvelopeTopNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated tree gets root's layout params without being added;
    // true also adds it to root.
    return ViewDataBinding.<RedEnvelopeTopNotificationBinding>inflateInternal(inflater, 2131559545, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RedEnvelopeTopNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout params on the XML root view, because there
    // is no parent to generate them.
    return ViewDataBinding.<RedEnvelopeTopNotificationBinding>inflateInternal(inflater, 2131559545, null, false, DataBindingUtil.getDefaultComponent());
  }
}
