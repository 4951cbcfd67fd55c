/*
 * Abstract data-binding base for a layout holding two ImageViews, two plain Views and a
 * BannerCardVideoView. The generated Impl subclass fills these final fields from its bindings
 * array, and the getters return three of the same views under other names. Both static inflate
 * methods go through ViewDataBinding.inflateInternal, which inflates the layout and creates the
 * concrete binding for it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.custom.dkplayer.banner.BannerCardVideoView;

public abstract class ActFullAdvertisingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final BannerCardVideoView videoView;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the Impl passes 0.
   */
  public ActFullAdvertisingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView closeImage, View dividerView, View shadowView,
      BannerCardVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.closeImage = closeImage;
    this.dividerView = dividerView;
    this.shadowView = shadowView;
    this.videoView = videoView;
  }

  /**
   * Uses the process-wide default DataBindingComponent.
   */
  // The ad screen's names for the views above: coverImage is the view with id iv_close, the
  // full-screen image is closeImage and the video is videoView.
  @NonNull
  public ImageView getIvClose() {
    return coverImage;
  }

  @NonNull
  public ImageView getIvFull() {
    return closeImage;
  }

  @NonNull
  public BannerCardVideoView getVideoFull() {
    return videoView;
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root to a hierarchy
   * itself.
   */
  @NonNull
  public static ActFullAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFullAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActFullAdvertisingBinding>inflateInternal(inflater, 2131558459, null, false, component);
  }
}
