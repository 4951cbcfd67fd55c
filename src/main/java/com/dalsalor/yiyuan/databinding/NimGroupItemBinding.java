/*
 * Declares the views and bindable inputs of a row built from a GroupItemBean: an avatar, room
 * name, content, title, time, unread count and a divider. It has three inputs: content, item and
 * title. The constructor fills the view fields once from views that the subclass maps. The
 * abstract setters let the subclass mark which input changed, so its rebind updates only the views
 * that depend on it. inflate resolves the layout through the data binding library and returns that
 * subclass.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.chart.GroupItemBean;

public abstract class NimGroupItemBinding extends ViewDataBinding {

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView roomNameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView unreadText;

  /**
   * Text for contentText, set through setContent.
   */
  @Bindable
  public String mContent;

  /**
   * Source of the room name, time, unread count, avatar and icon visibility in the subclass's
   * rebind.
   */
  @Bindable
  public GroupItemBean mItem;

  /**
   * Text for titleText; a CharSequence, so styled text can be passed.
   */
  @Bindable
  public CharSequence mTitle;

  /**
   * The views are stored in the order passed, which differs from the order the fields are declared
   * in; the subclass supplies them from its bindings array.
   */
  public NimGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout groupLayout, RoundImageView avatar, LinearLayout infoLayout,
      TextView roomNameText, TextView contentText, TextView titleText, TextView timeText,
      TextView unreadText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLayout = groupLayout;
    this.avatar = avatar;
    this.infoLayout = infoLayout;
    this.roomNameText = roomNameText;
    this.contentText = contentText;
    this.titleText = titleText;
    this.timeText = timeText;
    this.unreadText = unreadText;
    this.divider = divider;
  }

  public abstract void setContent(@Nullable String content);

  public abstract void setItem(@Nullable GroupItemBean item);

  public abstract void setTitle(@Nullable CharSequence title);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @Nullable
  public CharSequence getTitle() {
    return mTitle;
  }

  @NonNull
  public static NimGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimGroupItemBinding>inflateInternal(inflater, 2131559429, root, attachToRoot, component);
  }
}
