/*
 * Abstract binding for a chat activity item layout that holds typed references to nine of the
 * layout's views. The constructor stores the views handed to it, and the static inflate methods
 * inflate the layout and return the matching binding. It declares no bindable variables.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;

public abstract class ItemChatActivityBinding extends ViewDataBinding {

  // views
  @NonNull
  public final Barrier barrier;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final ImageView ivActivityView;
  @NonNull
  public final RoundImageView ivIcon;
  @NonNull
  public final ImageView ivTag;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView tvAction;
  @NonNull
  public final TextView tvDescribe;
  @NonNull
  public final TextView tvRule;

  /**
   * Each view is stored in the field of the same position, so a subclass must pass the views in
   * exactly this order, with ivIcon fourth.
   */
  public ItemChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, ConstraintLayout container,
                          ImageView ivActivityView, RoundImageView ivIcon, ImageView ivTag, TextView nameText, TextView tvAction,
                          TextView tvDescribe, TextView tvRule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.container = container;
        this.ivActivityView = ivActivityView;
        this.ivIcon = ivIcon;
        this.ivTag = ivTag;
        this.nameText = nameText;
        this.tvAction = tvAction;
        this.tvDescribe = tvDescribe;
        this.tvRule = tvRule;
  }

  /**
   * Delegates to the four-argument overload with the default DataBindingComponent.
   */
  @NonNull
  public static ItemChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout, attaches it to parent only when attachToParent is true,
   * and the result is cast to this type.
   */
  @Deprecated
  @NonNull
  public static ItemChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemChatActivityBinding) ViewDataBinding.inflateInternal(inflater, 2131558909, parent, attachToParent, component);
  }
}
