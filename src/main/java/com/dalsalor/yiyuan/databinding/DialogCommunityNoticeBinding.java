/*
 * Abstract data binding for a dialog with a close icon, title text, scrollable area, confirm text
 * and button row. Title and content are @Bindable values that a concrete subclass takes in through
 * setTitle and setContent; the view handles are fixed at construction. Unlike the other data
 * bindings above, inflate here accepts a parent and an attach flag and forwards both to
 * inflateInternal.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCommunityNoticeBinding extends ViewDataBinding {
  @Bindable
  public CharSequence title;

  @Bindable
  public CharSequence content;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final LinearLayout buttonLayout;

  public DialogCommunityNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIcon, TextView titleText, NestedScrollView scrollView,
      TextView confirmText, LinearLayout buttonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.scrollView = scrollView;
    this.confirmText = confirmText;
    this.buttonLayout = buttonLayout;
  }

  public abstract void setTitle(@Nullable CharSequence title);

  public abstract void setContent(@Nullable CharSequence content);

  @NonNull
  public static DialogCommunityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommunityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent; with false the parent only
    // supplies layout params.
    return ViewDataBinding.<DialogCommunityNoticeBinding>inflateInternal(inflater, 2131558621, root, attachToRoot, component);
  }
}
