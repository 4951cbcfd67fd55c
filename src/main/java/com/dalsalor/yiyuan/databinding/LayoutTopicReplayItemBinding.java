/*
 * Holds the six child views of a reply item layout under a LinearLayout root. The views are
 * located either by inflating the layout or by binding an existing view. bind looks up each view
 * by id in a fixed order and stops at the first one it cannot find, throwing an exception that
 * names that id. inflate never attaches during inflation; it adds the root to the parent
 * afterwards only when asked.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common.view.RoundImageView;

public final class LayoutTopicReplayItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView Replay;

  @NonNull
  public final LinearLayout boxLl;

  @NonNull
  public final ImageView himg;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final TextView time;

  @NonNull
  public final RoundImageView touxiang;

  public LayoutTopicReplayItemBinding(@NonNull LinearLayout rootView, @NonNull TextView Replay,
      @NonNull LinearLayout boxLl, @NonNull ImageView himg, @NonNull LinearLayout rl,
      @NonNull TextView time, @NonNull RoundImageView touxiang) {
    this.rootView = rootView;
    this.Replay = Replay;
    this.boxLl = boxLl;
    this.himg = himg;
    this.rl = rl;
    this.time = time;
    this.touxiang = touxiang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicReplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added with addView, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(2131559342, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicReplayItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id and then breaks out if the view is absent. For
    // example, if Replay is found but boxLl is not, id holds boxLl's id and the exception names
    // that id. The later views are not searched.
    missingId: {
      id = 2131362665;
      TextView Replay = ViewBindings.findChildViewById(rootView, id);
      if (Replay == null) {
        break missingId;
      }

      id = 2131362666;
      LinearLayout boxLl = ViewBindings.findChildViewById(rootView, id);
      if (boxLl == null) {
        break missingId;
      }

      id = 2131362824;
      ImageView himg = ViewBindings.findChildViewById(rootView, id);
      if (himg == null) {
        break missingId;
      }

      id = 2131363597;
      LinearLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = 2131364397;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = 2131364399;
      RoundImageView touxiang = ViewBindings.findChildViewById(rootView, id);
      if (touxiang == null) {
        break missingId;
      }

      // Construction happens only after all six views were found. The root must be a LinearLayout,
      // or the cast throws ClassCastException.
      return new LayoutTopicReplayItemBinding((LinearLayout) rootView, Replay, boxLl, himg, rl,
          time, touxiang);
    }
    // Converts the failing id to its resource name for the message; getResourceName itself throws
    // if that id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
