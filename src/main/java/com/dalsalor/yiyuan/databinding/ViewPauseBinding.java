/*
 * View binding for a pause layout: inflate creates the layout and bind resolves its single
 * required ImageView under the root LinearLayout. A missing image view causes a
 * NullPointerException whose message carries the resource name of iv_pause.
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

public final class ViewPauseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivPause;

  private ViewPauseBinding(@NonNull LinearLayout rootView, @NonNull android.widget.ImageView ivPause) {
    this.rootView = rootView;
    this.ivPause = ivPause;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPauseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes the layout params; an attachToParent
    // value of true with a null parent throws inside addView.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.view_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPauseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is set first so that the error path reports exactly this view.
      id = R.id.iv_pause;
      android.widget.ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }
      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ViewPauseBinding((LinearLayout) rootView, ivPause);
    }
    // Only reachable by break, so here id is always iv_pause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
