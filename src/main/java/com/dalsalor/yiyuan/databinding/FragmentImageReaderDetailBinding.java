/*
 * Wraps a layout whose FrameLayout root holds a ProgressBar, a SubsamplingScaleImageView and a
 * zoomable PhotoView. inflate creates the tree detached and passes it to bind. bind finds the
 * three children in order and throws NullPointerException naming the first one that is absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.luck.picture.lib.R;

public final class FragmentImageReaderDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SubsamplingScaleImageView longImageView;

  @NonNull
  public final PhotoView zoomImageView;

  public FragmentImageReaderDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loading, @NonNull SubsamplingScaleImageView longImageView,
      @NonNull PhotoView zoomImageView) {
    this.rootView = rootView;
    this.loading = loading;
    this.longImageView = longImageView;
    this.zoomImageView = zoomImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageReaderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; the view is attached afterward, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(2131558831, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageReaderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This id comes from com.luck.picture.lib.R rather than the app's own R, so the layout must
      // use that library's loading id.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = 2131363677;
      SubsamplingScaleImageView longImageView = ViewBindings.findChildViewById(rootView, id);
      if (longImageView == null) {
        break missingId;
      }

      id = 2131366358;
      PhotoView zoomImageView = ViewBindings.findChildViewById(rootView, id);
      if (zoomImageView == null) {
        break missingId;
      }

      // Returns only once all three views are found; the root cast fails with ClassCastException
      // if the root is not a FrameLayout.
      return new FragmentImageReaderDetailBinding((FrameLayout) rootView, loading, longImageView,
          zoomImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
