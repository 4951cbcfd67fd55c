/*
 * Declares the binding for a cell made of a rounded image, a thumbnail and a badge, with three
 * bindable variables: a text used as the image source, an enabled flag and a listener. The
 * abstract setters are supplied by ItemCommentAddImgBindingImpl, which turns the variables into
 * view updates. The static inflate methods load the layout and return that concrete binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.main.game.adapter.CommentImgAdapter;

public abstract class ItemCommentAddImgBinding extends ViewDataBinding {
  @Bindable
  public String mText;

  @Bindable
  public Boolean mEnabled;

  @Bindable
  public CommentImgAdapter.CommentImgListener mListener;

  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView badge;

  /**
   * The views arrive already found in the inflated layout, and the local field count is passed to
   * ViewDataBinding unchanged.
   */
  public ItemCommentAddImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView roundImage, ImageView thumbnail, ImageView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundImage = roundImage;
    this.thumbnail = thumbnail;
    this.badge = badge;
  }

  public abstract void setText(@Nullable String text);

  public abstract void setEnabled(@Nullable Boolean enabled);

  @NonNull
  public static ItemCommentAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout resource and returns the binding created for it.
    return ViewDataBinding.<ItemCommentAddImgBinding>inflateInternal(inflater, 2131558925, root, attachToRoot, component);
  }
}
