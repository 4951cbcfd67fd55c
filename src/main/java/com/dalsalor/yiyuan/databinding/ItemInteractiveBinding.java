/*
 * Base binding for an interactive message row: it holds the row's profile text, title text and
 * unread-marker views, plus the @Bindable message bean that the concrete binding writes into them.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.message.NewMessageDetailBean;

public abstract class ItemInteractiveBinding extends ViewDataBinding {
  /**
   * This field holds the current bean. setMessageDetail in the implementation writes it, and
   * executeBindings reads it.
   */
  @Bindable
  public NewMessageDetailBean mMessageDetail;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View unreadDot;

  public ItemInteractiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView profileText, TextView titleText, View unreadDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileText = profileText;
    this.titleText = titleText;
    this.unreadDot = unreadDot;
  }
}
