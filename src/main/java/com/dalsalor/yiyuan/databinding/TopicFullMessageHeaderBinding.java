/*
 * Declares the data-binding base for a header with a root ConstraintLayout, an avatar image, title
 * and subtitle texts, and two bindable Boolean flags, pinned and highlighted. Subclasses supply
 * the setters, which store a flag and schedule a rebind. The static inflate methods inflate a
 * fixed layout resource through ViewDataBinding.inflateInternal and cast the result to this type.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TopicFullMessageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * May be null; the shown implementation unboxes a null as false.
   */
  @Bindable
  public Boolean pinned;

  @Bindable
  public Boolean highlighted;

  public TopicFullMessageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView avatarImage, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setPinned(@Nullable Boolean pinned);

  public abstract void setHighlighted(@Nullable Boolean highlighted);

  @NonNull
  public static TopicFullMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicFullMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the inflated layout is bound by this binding type.
    return (TopicFullMessageHeaderBinding) ViewDataBinding.inflateInternal(inflater, 2131559594, root, attachToRoot, component);
  }
}
