/*
 * Abstract data-binding base for a layout with seven referenced views. The Lottie-backed check
 * view, two progress and size texts, a plain View, a side-rounded image, a ConstraintLayout and a
 * count text are all stored as final fields by the constructor. The two inflate overloads delegate
 * to ViewDataBinding.inflateInternal with one fixed layout constant and the default component.
 * There are no variables, so callers update these views directly.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FloatViewGameDownloadingBinding extends ViewDataBinding {
  @NonNull
  public final com.dalsalor.yiyuan.main.home.widget.LottieAnimationCheckView iv;

  @NonNull
  public final android.widget.TextView tvProgress;

  @NonNull
  public final android.widget.TextView sizeText;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View cvDraggingBg;

  @NonNull
  public final com.dalsalor.yiyuan.main.game.view.SideRoundImageView ivBg;

  /**
   * A child ConstraintLayout, not the binding's own root, which getRoot returns.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.TextView tvCount;

  /**
   * The framework passes the views in declaration order; the subclass supplies them from
   * bindings[1] through bindings[7].
   */
  public FloatViewGameDownloadingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dalsalor.yiyuan.main.home.widget.LottieAnimationCheckView iv, android.widget.TextView tvProgress, android.widget.TextView sizeText, android.view.View cvDraggingBg, com.dalsalor.yiyuan.main.game.view.SideRoundImageView ivBg, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvProgress = tvProgress;
    this.sizeText = sizeText;
    this.cvDraggingBg = cvDraggingBg;
    this.ivBg = ivBg;
    this.rootLayout = rootLayout;
    this.tvCount = tvCount;
  }

  @NonNull
  public static FloatViewGameDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FloatViewGameDownloadingBinding>inflateInternal(inflater, 2131558792, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FloatViewGameDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and attachToRoot false.
    return ViewDataBinding.<FloatViewGameDownloadingBinding>inflateInternal(inflater, 2131558792, null, false, DataBindingUtil.getDefaultComponent());
  }
}
