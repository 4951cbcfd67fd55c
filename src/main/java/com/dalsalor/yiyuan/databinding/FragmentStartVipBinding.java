/*
 * Abstract data-binding base for the start-VIP layout, exposing five views and one bindable String
 * variable. Subclasses must implement setText, and getText reads the mText field that the
 * implementation stores. The inflate methods let the data-binding library build the concrete
 * binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentStartVipBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  /**
   * Bindable property read back by getText; the subclass writes it in setText before marking the
   * binding dirty.
   */
  @Bindable
  public String mText;

  public FragmentStartVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, ImageView badgeImage, LinearLayout container, TextView priceText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.badgeImage = badgeImage;
    this.container = container;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  public abstract void setText(@Nullable String Text);

  /**
   * Returns the value last passed to setText, and null before any call.
   */
  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static FragmentStartVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; the four-argument overload does the same with a
    // component passed in explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStartVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates a fixed layout resource and returns the binding the library creates for it, typed
    // as this base class.
    return ViewDataBinding.<FragmentStartVipBinding>inflateInternal(inflater, 2131558861, root, attachToRoot, component);
  }
}
