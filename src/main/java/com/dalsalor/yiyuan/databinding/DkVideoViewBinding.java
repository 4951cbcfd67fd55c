/*
 * View binding for a layout whose LinearLayout root contains a ThumbLayout and a ConstraintLayout
 * container. inflate builds the view tree, and bind resolves both children by id before returning
 * a holder whose fields never change afterwards. A missing child stops binding with a
 * NullPointerException that carries the resource name, so a layout edit that drops either id fails
 * as soon as it is bound.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.R;

public final class DkVideoViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final com.dalsalor.yiyuan.custom.dkplayer.component.ThumbLayout thumbLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  private DkVideoViewBinding(@NonNull LinearLayout rootView, @NonNull com.dalsalor.yiyuan.custom.dkplayer.component.ThumbLayout thumbLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout container) {
    this.rootView = rootView;
    this.thumbLayout = thumbLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true, so bind
    // always receives the LinearLayout itself.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.dk_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run thumb_layout first, then container. If both are missing, the error names
    // thumb_layout because the block exits on the first null.
    missingId: {
      id = R.id.thumb_layout;
      com.dalsalor.yiyuan.custom.dkplayer.component.ThumbLayout thumbLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbLayout == null) {
        break missingId;
      }
      id = R.id.container;
      androidx.constraintlayout.widget.ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // Both children were found at this point. The cast requires the bound view to be a
      // LinearLayout.
      return new DkVideoViewBinding((LinearLayout) rootView, thumbLayout, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
