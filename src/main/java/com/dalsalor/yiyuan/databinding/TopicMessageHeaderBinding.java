/*
 * Declares the data-binding base for a message header with an avatar, name, time and content
 * texts, and a divider view. It also holds four bindable variables: a click listener and the
 * Boolean flags collapsed, liked and top. Subclasses implement the abstract setters, and the
 * getters only return the stored fields. inflate goes through ViewDataBinding.inflateInternal with
 * a fixed layout resource; the short form uses DataBindingUtil's default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TopicMessageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View divider;

  /**
   * Protected, so only subclasses assign it; outside code reads it through getClickListener.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Like the other Boolean flags, it starts as null, and the getter returns null until a value is
   * set.
   */
  @Bindable
  protected Boolean collapsed;

  public Boolean getCollapsed() {
    return collapsed;
  }

  @Bindable
  protected Boolean liked;

  public Boolean getLiked() {
    return liked;
  }

  @Bindable
  protected Boolean top;

  public Boolean getTop() {
    return top;
  }

  public TopicMessageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView nameText, TextView timeText, TextView contentText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.divider = divider;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  public abstract void setCollapsed(@Nullable Boolean collapsed);

  public abstract void setLiked(@Nullable Boolean liked);

  public abstract void setTop(@Nullable Boolean top);

  @NonNull
  public static TopicMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload; the cast fails if the inflated layout is bound by another binding
    // class.
    return (TopicMessageHeaderBinding) ViewDataBinding.inflateInternal(inflater, 2131559595, root, attachToRoot, component);
  }
}
