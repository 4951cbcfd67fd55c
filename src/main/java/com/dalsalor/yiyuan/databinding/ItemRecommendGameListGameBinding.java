/*
 * Base class that holds the ten views of the game layout as public final fields. They are set once
 * in the constructor from arguments that ItemRecommendGameListGameBindingImpl casts out of its
 * mapped-views array. The class declares no variables and no inflate methods, so instances come
 * from that subclass, and the content and title list bindings hold one as an included layout.
 */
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

public abstract class ItemRecommendGameListGameBinding extends ViewDataBinding {
  /**
   * Two Space types are used here: this one from androidx.legacy, and spacer from android.widget.
   * The subclass's casts must pick the matching class for each slot.
   */
  @NonNull
  public final androidx.legacy.widget.Space legacySpacer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView;

  @NonNull
  public final AlwaysMarqueeTextView titleText;

  @NonNull
  public final AlwaysMarqueeTextView tvNewServer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView ivBadgeOfficial;

  @NonNull
  public final Space spacer;

  @NonNull
  public final OrderLayout layoutActivityTag;

  @NonNull
  public final RoundImageView ivGameCover;

  @NonNull
  public final QualityGameLabel viewLabel;

  /**
   * Parameter order differs from field order. The Impl passes bindings slots in parameter order,
   * and titleText and tvNewServer share a type, so reordering either side would silently swap them.
   */
  public ItemRecommendGameListGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space spacer, ImageView ivBadgeOfficial, RoundImageView ivGameCover,
      OrderLayout layoutActivityTag, androidx.legacy.widget.Space legacySpacer,
      AlwaysMarqueeTextView titleText, TextView subtitleText, AlwaysMarqueeTextView tvNewServer,
      androidx.appcompat.widget.AppCompatTextView textView, QualityGameLabel viewLabel) {
    // _localFieldCount is the number of observed fields the subclass declares; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.legacySpacer = legacySpacer;
    this.textView = textView;
    this.titleText = titleText;
    this.tvNewServer = tvNewServer;
    this.subtitleText = subtitleText;
    this.ivBadgeOfficial = ivBadgeOfficial;
    this.spacer = spacer;
    this.layoutActivityTag = layoutActivityTag;
    this.ivGameCover = ivGameCover;
    this.viewLabel = viewLabel;
  }
}
