package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;

/**
 * Data binding for the game row shared by the content and title items. All ten views are required,
 * and the binding declares no variables.
 */
public abstract class ItemRecommendGameListGameBinding extends ViewDataBinding {
  @NonNull
  public final androidx.legacy.widget.Space legacySpacer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView;

  @NonNull
  public final AlwaysMarqueeTextView titleText;

  @NonNull
  public final AlwaysMarqueeTextView nameText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final QualityGameLabel qualityLabel;

  /**
   * Parameter order differs from field order. The Impl passes bindings slots in parameter order,
   * and titleText and nameText share a type, so reordering either side would silently swap them.
   */
  public ItemRecommendGameListGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space spacer, ImageView imageView, RoundImageView roundImage,
      OrderLayout orderLayout, androidx.legacy.widget.Space legacySpacer,
      AlwaysMarqueeTextView titleText, TextView subtitleText, AlwaysMarqueeTextView nameText,
      androidx.appcompat.widget.AppCompatTextView textView, QualityGameLabel qualityLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.legacySpacer = legacySpacer;
    this.textView = textView;
    this.titleText = titleText;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.imageView = imageView;
    this.spacer = spacer;
    this.orderLayout = orderLayout;
    this.roundImage = roundImage;
    this.qualityLabel = qualityLabel;
  }
}
