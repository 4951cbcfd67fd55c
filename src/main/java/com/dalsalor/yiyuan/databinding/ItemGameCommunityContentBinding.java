/*
 * Typed view holder for a community comment row. It holds a separator, a nested binding for the
 * included image strip, an avatar and time, content and like text views. Two bindable inputs, a
 * CommunityComment and a nullable Boolean checked flag, are set through abstract setters that a
 * subclass implements. Callers create it with the inflate overloads.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.CommunityComment;

public abstract class ItemGameCommunityContentBinding extends ViewDataBinding {
  @NonNull
  public final View separator;

  /**
   * A child binding for an included layout, not a plain view, so its own views and variables are
   * reached through this object.
   */
  @NonNull
  public final GameInfoCommentImgBinding includedImages;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView likeText;

  @Bindable
  public CommunityComment mComment;

  /**
   * A boxed Boolean, so besides true and false it can hold null, meaning no value was set.
   */
  @Bindable
  public Boolean mChecked;

  /**
   * The fields are final and set once here, so each view reference stays fixed for the life of the
   * binding.
   */
  public ItemGameCommunityContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View separator, GameInfoCommentImgBinding includedImages,
      RoundImageView avatar, TextView timeText, TextView contentText, TextView likeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
    this.includedImages = includedImages;
    this.avatar = avatar;
    this.timeText = timeText;
    this.contentText = contentText;
    this.likeText = likeText;
  }

  public abstract void setComment(@Nullable CommunityComment comment);

  public abstract void setChecked(@Nullable Boolean checked);

  @NonNull
  public static ItemGameCommunityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameCommunityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id mapping to ItemGameCommunityContentBinding; the call
    // returns the base ViewDataBinding type.
    return (ItemGameCommunityContentBinding)ViewDataBinding.inflateInternal(inflater, 2131558972, root, attachToRoot, component);
  }
}
