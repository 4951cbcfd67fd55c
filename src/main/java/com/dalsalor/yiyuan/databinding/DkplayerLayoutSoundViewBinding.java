/*
 * View binding for a layout with a LinearLayout root and a single ImageView, iv_sound. inflate
 * creates the tree, optionally adds it to a parent, and calls bind. bind finds the image by id or
 * throws with the id's resource name, so a holder only exists when the image is present.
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

public final class DkplayerLayoutSoundViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivSound;

  private DkplayerLayoutSoundViewBinding(@NonNull LinearLayout rootView, @NonNull android.widget.ImageView ivSound) {
    this.rootView = rootView;
    this.ivSound = ivSound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutSoundViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutSoundViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the inflated LinearLayout and not
    // the parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.dkplayer_layout_sound_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutSoundViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_sound;
      android.widget.ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }
      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new DkplayerLayoutSoundViewBinding((LinearLayout) rootView, ivSound);
    }
    // Reached only when iv_sound was not found. getResourceName turns the numeric id into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
