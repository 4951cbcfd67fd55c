/*
 * Abstract data binding base for a game evaluation item layout. It exposes typed references to
 * containers, images, text views, dividers and an included LayoutNinePalaceGridPictureBinding, and
 * declares no bindable variables. Every reference is final and set once in the constructor, so a
 * subclass must supply each view from its mapped binding array.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.custom.SourceView;

public abstract class LayoutPersonalBaseGameEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final RoundImageView ivGameIcon;

  /**
   * A nested binding rather than a view. The subclass forwards invalidation, pending checks,
   * lifecycle owner and execution to it.
   */
  @NonNull
  public final LayoutNinePalaceGridPictureBinding includeNinePic;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final SourceView sourceView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvTag;

  /**
   * Plain View references, so any view type in the layout fits. They are only exposed and never
   * configured here.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * Stores each argument in the matching field, in order. Several parameters share the TextView
   * type, so a caller that passes them in the wrong order compiles but binds views to the wrong
   * fields.
   */
  public LayoutPersonalBaseGameEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, ConstraintLayout clInfo,
      RoundImageView ivGameIcon, LayoutNinePalaceGridPictureBinding includeNinePic,
      RoundImageView ivAvatar, LinearLayout llTags, LinearLayout llReply, SourceView sourceView,
      TextView tvTitle, TextView tvNickname, TextView tvTime, TextView tvScore, TextView tvPlayTime,
      TextView tvContentText, TextView tvLikeCount, TextView tvReplyCount, TextView tvGameName,
      TextView tvTag, View dividerTop, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clInfo = clInfo;
    this.ivGameIcon = ivGameIcon;
    this.includeNinePic = includeNinePic;
    this.ivAvatar = ivAvatar;
    this.llTags = llTags;
    this.llReply = llReply;
    this.sourceView = sourceView;
    this.tvTitle = tvTitle;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.tvScore = tvScore;
    this.tvPlayTime = tvPlayTime;
    this.tvContentText = tvContentText;
    this.tvLikeCount = tvLikeCount;
    this.tvReplyCount = tvReplyCount;
    this.tvGameName = tvGameName;
    this.tvTag = tvTag;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }
}
