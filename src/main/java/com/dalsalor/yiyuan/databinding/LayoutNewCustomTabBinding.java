/*
 * Abstract data-binding type for a custom tab layout that exposes a title TextView, a
 * ConstraintLayout container, a divider View, and label and subtitle TextViews. The inflate
 * overloads both pass one layout resource ID and the default binding component to
 * ViewDataBinding.inflateInternal. The constructor stores the view references that the concrete
 * subclass supplies in field order.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNewCustomTabBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.TextView labelText;

  @NonNull
  public final android.widget.TextView subtitleText;

  /**
   * The views must arrive in declaration order; the subclass below passes its binding slots 1 to 5
   * in exactly this sequence.
   */
  public LayoutNewCustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, androidx.constraintlayout.widget.ConstraintLayout container, android.view.View divider, android.widget.TextView labelText, android.widget.TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.container = container;
    this.divider = divider;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static LayoutNewCustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The literal is the layout resource ID and must match the one in the other overload.
    return ViewDataBinding.<LayoutNewCustomTabBinding>inflateInternal(inflater, 2131559301, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNewCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is left unattached with no layout params from
    // a container.
    return ViewDataBinding.<LayoutNewCustomTabBinding>inflateInternal(inflater, 2131559301, null, false, DataBindingUtil.getDefaultComponent());
  }
}
