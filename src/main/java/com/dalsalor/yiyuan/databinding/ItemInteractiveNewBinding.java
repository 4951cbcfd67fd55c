/*
 * Declares the views of the newer interactive message card and the @Bindable bean behind them.
 * Static inflate methods build the concrete binding from a LayoutInflater. The three-argument
 * inflate fills in the library's default binding component, and the four-argument overload does
 * the actual inflation.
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
import com.dalsalor.yiyuan.bean.message.NewMessageDetailBean;
import com.dalsalor.yiyuan.custom.UserTitleRecycleView;

public abstract class ItemInteractiveNewBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final UserTitleRecycleView userTitleList;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * Holds the bean last passed to setMessageDetail; the implementation reads it during
   * executeBindings.
   */
  @Bindable
  public NewMessageDetailBean mMessageDetail;

  public ItemInteractiveNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarImage, LinearLayout infoLayout, UserTitleRecycleView userTitleList,
      TextView contentText, TextView profileText, TextView titleText, TextView extraText,
      TextView actionText, LinearLayout actionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.infoLayout = infoLayout;
    this.userTitleList = userTitleList;
    this.contentText = contentText;
    this.profileText = profileText;
    this.titleText = titleText;
    this.extraText = extraText;
    this.actionText = actionText;
    this.actionLayout = actionLayout;
  }

  /**
   * The implementation stores the bean, marks it dirty and requests a rebind.
   */
  public abstract void setMessageDetail(@Nullable NewMessageDetailBean messageDetail);

  @NonNull
  public static ItemInteractiveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns null unless the app has installed a default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInteractiveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and creates its binding, adding the tree to root
    // when attachToRoot is true. The cast assumes that binding belongs to this class's
    // implementation.
    return (ItemInteractiveNewBinding) ViewDataBinding.inflateInternal(inflater, 2131559011, root, attachToRoot, component);
  }
}
