/*
 * Declares the binding for a layout holding three plain View children, firstFrame, secondFrame and
 * thirdFrame, in public final fields; the concrete subclass passes them to the constructor, and
 * the static inflate methods create the binding through ViewDataBinding.inflateInternal.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TopicNoCommentLoadMoreBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View firstFrame;

  @NonNull
  public final android.view.View secondFrame;

  @NonNull
  public final android.view.View thirdFrame;

  /**
   * All three frames are typed View, so argument order alone ties each view to its field.
   */
  public TopicNoCommentLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View firstFrame, android.view.View secondFrame, android.view.View thirdFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
  }

  @NonNull
  public static TopicNoCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root or root only lends layout params.
    return ViewDataBinding.<TopicNoCommentLoadMoreBinding>inflateInternal(inflater, 2131559596, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopicNoCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<TopicNoCommentLoadMoreBinding>inflateInternal(inflater, 2131559596, null, false, DataBindingUtil.getDefaultComponent());
  }
}
