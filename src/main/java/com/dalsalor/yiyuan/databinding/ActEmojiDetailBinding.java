/*
 * Holds typed references to the views of the emoji detail layout, which ActEmojiDetailBindingImpl
 * supplies. Both inflate overloads create the layout with no parent, so the caller attaches the
 * returned root itself.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActEmojiDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backicon;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView tvName;

  /**
   * The parameter order differs from the field order, and the parameter ivBack is stored in the
   * field backicon. ActEmojiDetailBindingImpl passes views in this parameter order, so reordering
   * either side silently swaps the ImageViews.
   */
  public ActEmojiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivShare, ImageView ivMore, RelativeLayout layoutTitle,
      TextView tvName, ImageView ivEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backicon = ivBack;
    this.ivShare = ivShare;
    this.ivMore = ivMore;
    this.layoutTitle = layoutTitle;
    this.tvName = tvName;
    this.ivEmoji = ivEmoji;
  }

  @NonNull
  public static ActEmojiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActEmojiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActEmojiDetailBinding>inflateInternal(inflater, 2131558457, null, false, component);
  }
}
