/*
 * Abstract data binding for a layout with a title, a description and an image view. The
 * constructor stores the three views a subclass hands in, and both inflate methods build the
 * concrete binding through inflateInternal with the default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NimLinkItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.TextView descView;

  @NonNull
  public final android.widget.ImageView imageView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * are kept in public final fields.
   */
  public NimLinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleView, android.widget.TextView descView, android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.descView = descView;
    this.imageView = imageView;
  }

  @NonNull
  public static NimLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The int literal is the layout resource id given to inflateInternal; when attachToRoot is
    // true, the inflated view is added to root.
    return ViewDataBinding.<NimLinkItemBinding>inflateInternal(inflater, 2131559449, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NimLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<NimLinkItemBinding>inflateInternal(inflater, 2131559449, null, false, DataBindingUtil.getDefaultComponent());
  }
}
