/*
 * Typed view holder for a single-image item. It exposes one RoundImageView and a bindable String
 * that holds the image address. Callers inflate it and pass the address to setContent, which
 * ItemGameCommentImgBindingImpl implements.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;

public abstract class ItemGameCommentImgBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView image;

  /**
   * Image address last given to setContent. It may be null, and this class offers no getter for
   * it.
   */
  @Bindable
  public String mContent;

  public ItemGameCommentImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setContent(@Nullable String content);

  @NonNull
  public static ItemGameCommentImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameCommentImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes this layout id belongs to this binding class.
    return (ItemGameCommentImgBinding)ViewDataBinding.inflateInternal(inflater, 2131558971, root, attachToRoot, component);
  }
}
