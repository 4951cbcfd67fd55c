/*
 * Declares a vote option row with option text, percent text, a status image and a ProgressBar,
 * plus two values: the option item and a status icon drawable. A subclass implements the setters
 * for those values. mItem and mStatusIcon are public and writable, so assigning them directly
 * skips those setters and any view update they make.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NimItemVoteOptionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView optionText;

  @NonNull
  public final android.widget.TextView percentText;

  @NonNull
  public final android.widget.ImageView statusImage;

  /**
   * Null until set; getItem returns the field as is.
   */
  @Nullable
  public com.dalsalor.yiyuan.bean.chart.share.VoteOptions mItem;

  /**
   * Null until set; getStatusIcon returns the field as is.
   */
  @Nullable
  public android.graphics.drawable.Drawable mStatusIcon;

  /**
   * Declared after the two values but passed last to the constructor.
   */
  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Views arrive as option text, percent text, status image and progress bar. The two TextViews
   * share a type, so swapping them would compile.
   */
  public NimItemVoteOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView optionText, android.widget.TextView percentText, android.widget.ImageView statusImage, android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionText = optionText;
    this.percentText = percentText;
    this.statusImage = statusImage;
    this.progressBar = progressBar;
  }

  @Nullable
  public com.dalsalor.yiyuan.bean.chart.share.VoteOptions getItem() {
    return mItem;
  }

  /**
   * Abstract; the subclass decides how the option reaches the views.
   */
  public abstract void setItem(@Nullable com.dalsalor.yiyuan.bean.chart.share.VoteOptions item);

  @Nullable
  public android.graphics.drawable.Drawable getStatusIcon() {
    return mStatusIcon;
  }

  /**
   * Abstract; the drawable is only stored by the base class.
   */
  public abstract void setStatusIcon(@Nullable android.graphics.drawable.Drawable statusIcon);

  @NonNull
  public static NimItemVoteOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Both overloads inflate the same layout constant; this one takes a parent and an attach flag.
    return ViewDataBinding.<NimItemVoteOptionBinding>inflateInternal(inflater, 2131559448, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NimItemVoteOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root later.
    return ViewDataBinding.<NimItemVoteOptionBinding>inflateInternal(inflater, 2131559448, null, false, DataBindingUtil.getDefaultComponent());
  }
}
