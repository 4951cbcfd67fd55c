/*
 * View binding for a player completion overlay: inflate builds the layout and bind wraps its root
 * LinearLayout together with one required replay ImageView. bind uses a single if instead of a
 * labeled block, because only one view is checked, and it throws a NullPointerException with the
 * resource name when that view is absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.R;

public final class YiyuanPlayerLayoutCompleteViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView replayButton;

  private YiyuanPlayerLayoutCompleteViewBinding(@NonNull LinearLayout rootView,
      @NonNull android.widget.ImageView replayButton) {
    this.rootView = rootView;
    this.replayButton = replayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiyuanPlayerLayoutCompleteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiyuanPlayerLayoutCompleteViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so attaching stays under the control of the flag
    // below.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.yiyuan_player_layout_complete_view, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiyuanPlayerLayoutCompleteViewBinding bind(@NonNull View rootView) {
    // Only one required child exists, so the id is set once and reused by the error message.
    int id = com.dalsalor.yiyuan.R.id.replay_button;
    android.widget.ImageView replayButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    // A missing replay_button stops binding here, and the message carries its full resource name
    // from getResourceName.
    if (replayButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
    return new YiyuanPlayerLayoutCompleteViewBinding((LinearLayout) rootView, replayButton);
  }
}
