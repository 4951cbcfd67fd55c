/*
 * Declares the binding for a layout that nests another binding. It holds twenty final references
 * fixed at construction: nineteen views and one included layout's binding. Two inflate helpers are
 * backed by ViewDataBinding.inflateInternal. It declares no bindable variables or setters, so
 * callers use it only to reach views, and the concrete subclass supplies the rebinding.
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

public abstract class GameinfoInfoV2Binding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  /**
   * Unlike the other fields, this holds the binding of an included layout rather than a view, so
   * that layout's views are reached through it.
   */
  @NonNull
  public final com.dalsalor.yiyuan.databinding.GameinfoSublayoutV2Binding gameinfoSublayout;

  @NonNull
  public final com.dalsalor.common.view.RoundImageView roundImageView;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.ImageView imageView2;

  @NonNull
  public final android.widget.ImageView imageView3;

  @NonNull
  public final android.widget.ImageView imageView4;

  @NonNull
  public final android.widget.LinearLayout linearLayout;

  @NonNull
  public final android.widget.LinearLayout linearLayout2;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.dalsalor.yiyuan.custom.SourceView sourceView;

  @NonNull
  public final android.widget.TextView textView;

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
  public final android.widget.ImageView imageView5;

  @NonNull
  public final android.view.View view;

  /**
   * The nineteen views and the included binding arrive already located. This constructor only
   * stores them, and because every field is final they stay fixed for the binding's life.
   */
  public GameinfoInfoV2Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, com.dalsalor.yiyuan.databinding.GameinfoSublayoutV2Binding gameinfoSublayout, com.dalsalor.common.view.RoundImageView roundImageView, android.widget.ImageView imageView, android.widget.ImageView imageView2, android.widget.ImageView imageView3, android.widget.ImageView imageView4, android.widget.LinearLayout linearLayout, android.widget.LinearLayout linearLayout2, androidx.recyclerview.widget.RecyclerView recyclerView, com.dalsalor.yiyuan.custom.SourceView sourceView, android.widget.TextView textView, android.widget.TextView textView2, android.widget.TextView textView3, android.widget.TextView textView4, android.widget.TextView textView5, android.widget.TextView textView6, android.widget.TextView textView7, android.widget.ImageView imageView5, android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.gameinfoSublayout = gameinfoSublayout;
    this.roundImageView = roundImageView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.recyclerView = recyclerView;
    this.sourceView = sourceView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.imageView5 = imageView5;
    this.view = view;
  }

  @NonNull
  public static GameinfoInfoV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through ViewDataBinding.inflateInternal with the default component; when
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<GameinfoInfoV2Binding>inflateInternal(inflater, 2131558878, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameinfoInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached, and the caller adds the returned root itself.
    return ViewDataBinding.<GameinfoInfoV2Binding>inflateInternal(inflater, 2131558878, null, false, DataBindingUtil.getDefaultComponent());
  }
}
