/*
 * Abstract data binding for a footer that holds one text view reference and two bindable values, a
 * show flag and a text, whose setters a subclass implements. The static inflate methods inflate
 * one fixed layout resource through the data binding runtime and return the result typed as this
 * class.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNoMoreSearchBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNoMore;

  @Bindable
  public boolean mShowBottom;

  @Bindable
  public String mBottomText;

  /**
   * Receives the text view already located by the subclass and passes the local field count
   * straight to the runtime.
   */
  public LayoutNoMoreSearchBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNoMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoMore = tvNoMore;
  }

  public abstract void setShowBottom(boolean showBottom);

  public abstract void setBottomText(@Nullable String bottomText);

  @NonNull
  public static LayoutNoMoreSearchBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the runtime's default binding component, which the four-argument overload forwards
    // to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoMoreSearchBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoMoreSearchBottomBinding>inflateInternal(inflater, 2131559307, root, attachToRoot, component);
  }
}
