/*
 * Declares the data-binding contract for a screen layout: a fixed set of child views exposed as
 * final fields, plus two bindable Float variables that a concrete subclass reads when it rebinds.
 * The constructor only stores the view references handed to it; the subclass resolves them from
 * the inflated tree and passes them up. inflate goes through the data-binding runtime with the
 * default component and no parent, so the returned root is not attached anywhere.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.custom.InterceptViewPage;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class MoneyCardMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final InterceptViewPage viewPager;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final View vStatusBarTop;

  /**
   * Boxed Float, so null is a legal value; this class declares no setter for it and applies it to
   * no view.
   */
  @Bindable
  public Float secondaryAlpha;

  /**
   * Written through the abstract setAlpha below; the concrete binding decides which views receive
   * it and when.
   */
  @Bindable
  public Float alpha;

  public MoneyCardMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppBarLayout appBar, CoordinatorLayout coordinator, ImageView imageView1,
      ImageView imageView2, ImageView imageView3, ImageView imageView4,
      RelativeLayout relativeLayout, Space space, Toolbar toolbar,
      CollapsingToolbarLayout collapsingToolbar, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, View view1, View view2, View view3,
      InterceptViewPage viewPager, TextView tvCountDown, View vStatusBarTop) {
    // The base constructor records the root and the count of observable local fields before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.relativeLayout = relativeLayout;
    this.space = space;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewPager = viewPager;
    this.tvCountDown = tvCountDown;
    this.vStatusBarTop = vStatusBarTop;
  }

  /**
   * The concrete binding stores the value, marks it dirty and schedules a rebind instead of
   * touching views directly.
   */
  public abstract void setAlpha(@Nullable Float alpha);

  @NonNull
  public static MoneyCardMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoneyCardMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must set the root as content or
    // add it to a container itself.
    return ViewDataBinding.<MoneyCardMainActivityBinding>inflateInternal(inflater, 2131559361, null, false, component);
  }
}
