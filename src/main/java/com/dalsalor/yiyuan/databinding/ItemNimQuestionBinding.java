/*
 * Declares the data-binding base for a question item. Six views are held in final fields, and two
 * string variables, content and title, are set through abstract setters that subclasses implement.
 * The static inflate methods build the layout with the default or a given binding component and
 * cast the result to this type.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;

public abstract class ItemNimQuestionBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView actionText;

  @Bindable
  public String mContent;

  @Bindable
  public String mTitle;

  public ItemNimQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, RoundImageView avatar, TextView titleText, TextView contentText,
      TextView timeText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.titleText = titleText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.actionText = actionText;
  }

  public abstract void setContent(@Nullable String content);

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static ItemNimQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNimQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id being registered to this binding class; a mismatch throws
    // ClassCastException.
    return (ItemNimQuestionBinding) ViewDataBinding.inflateInternal(inflater, 2131559060, root, attachToRoot, component);
  }
}
