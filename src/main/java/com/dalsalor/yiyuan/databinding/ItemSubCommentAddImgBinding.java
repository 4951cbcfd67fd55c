/*
 * Declares the data binding for a comment image slot: a RoundImageView, an ImageView and three
 * bindable variables for text, enabled state and a CommentImgAdapter.CommentImgListener callback.
 * The setters for text and enabled are abstract, so a subclass must supply them. Both inflate
 * methods reach the binding through ViewDataBinding.inflateInternal, and the shorter one supplies
 * the default binding component.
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

public abstract class ItemSubCommentAddImgBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the latest value given to setText, and the binding pass reads it from here.
   */
  @Bindable
  public String mText;

  @Bindable
  public Boolean mEnabled;

  /**
   * No setter for mCallback is declared on this class, so callers set it through setVariable or a
   * subclass method.
   */
  @Bindable
  public CommentImgAdapter.CommentImgListener mCallback;

  public ItemSubCommentAddImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView roundImage, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundImage = roundImage;
    this.imageView = imageView;
  }

  public abstract void setText(@Nullable String text);

  public abstract void setEnabled(@Nullable Boolean enabled);

  @NonNull
  public static ItemSubCommentAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that have no component of their own use this overload, which passes
    // DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubCommentAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this item's layout id and returns its binding, typed by the explicit type argument.
    return ViewDataBinding.<ItemSubCommentAddImgBinding>inflateInternal(inflater, 2131559153, root, attachToRoot, component);
  }
}
