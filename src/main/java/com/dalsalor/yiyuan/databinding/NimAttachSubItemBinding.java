/*
 * Declares typed view fields for a sub-item layout (an arrow, an image, a title and a line view)
 * on the data-binding base class. A concrete subclass supplies these views from its view mapping
 * at construction, and they never change afterwards.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;

public abstract class NimAttachSubItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  public NimAttachSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, RoundImageView ivImg, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }
}
