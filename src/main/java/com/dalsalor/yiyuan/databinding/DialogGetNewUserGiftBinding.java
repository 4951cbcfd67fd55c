/*
 * Abstract data-binding base that declares six views of a new-user gift dialog: an image, four
 * text views and a divider. A concrete subclass supplies the views through the constructor, and
 * inflate creates that subclass for the layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGetNewUserGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final View mDivider;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the views are stored
   * exactly as they are passed in.
   */
  public DialogGetNewUserGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mImageView, TextView mTvTitle, TextView mTvCancel, TextView mTvConfirm,
      TextView mTvContent, View mDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImageView = mImageView;
    this.mTvTitle = mTvTitle;
    this.mTvCancel = mTvCancel;
    this.mTvConfirm = mTvConfirm;
    this.mTvContent = mTvContent;
    this.mDivider = mDivider;
  }

  @NonNull
  public static DialogGetNewUserGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGetNewUserGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout with no parent and without attaching, and returns the binding that data
    // binding creates for it, cast to this type.
    return ViewDataBinding.<DialogGetNewUserGiftBinding>inflateInternal(inflater, 2131558635, null, false, component);
  }
}
