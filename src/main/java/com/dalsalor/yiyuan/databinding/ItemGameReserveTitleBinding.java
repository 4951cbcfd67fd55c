/*
 * Abstract data binding for a reserve section title. It keeps the title layout view and a bindable
 * firstIcon string, and declares an abstract setTitle for subclasses to implement. Both inflate
 * overloads pass the same layout id and the default component to inflateInternal.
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

public abstract class ItemGameReserveTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout titleLayout;

  /**
   * Protected with no getter here, so only subclasses read or assign it.
   */
  @Bindable
  protected java.lang.String firstIcon;

  public ItemGameReserveTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @NonNull
  public static ItemGameReserveTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<ItemGameReserveTitleBinding>inflateInternal(inflater, 2131558983, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameReserveTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemGameReserveTitleBinding>inflateInternal(inflater, 2131558983, null, false, DataBindingUtil.getDefaultComponent());
  }
}
