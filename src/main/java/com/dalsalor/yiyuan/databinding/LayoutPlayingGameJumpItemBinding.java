/*
 * Holds typed references to a jump-item layout under a LinearLayout root: two SystemBarSpaceView
 * children and two TextViews. The inflate overloads inflate the layout without attaching, add it
 * to the parent if asked, and call bind. bind looks up the four children in order and builds the
 * instance only when all of them are found. Otherwise it throws a NullPointerException that names
 * the first missing ID.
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

public final class LayoutPlayingGameJumpItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Despite its name this field holds a SystemBarSpaceView child found by ID; the actual root is
   * the rootView field.
   */
  @NonNull
  public final com.dalsalor.common.view.SystemBarSpaceView llItemRoot;

  @NonNull
  public final com.dalsalor.common.view.SystemBarSpaceView topDividerLine;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvReport;

  /**
   * Private, so bind is the only creator, and it calls this only after every lookup has succeeded.
   */
  private LayoutPlayingGameJumpItemBinding(@NonNull LinearLayout rootView, @NonNull com.dalsalor.common.view.SystemBarSpaceView llItemRoot, @NonNull com.dalsalor.common.view.SystemBarSpaceView topDividerLine, @NonNull android.widget.TextView tvName, @NonNull android.widget.TextView tvReport) {
    this.rootView = rootView;
    this.llItemRoot = llItemRoot;
    this.topDividerLine = topDividerLine;
    this.tvName = tvName;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayingGameJumpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayingGameJumpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always set to false so the returned view is the item root itself, then
    // attaches with addView only when asked.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.layout_playing_game_jump_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayingGameJumpItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so a failure reports the right view.
    int id;
    missingId: {
      id = R.id.ll_item_root;
      // The lookup order is ll_item_root, top_divider_line, tv_name, tv_report; for example, if
      // tv_name is absent, tv_report is never looked up and the error names tv_name.
      com.dalsalor.common.view.SystemBarSpaceView llItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (llItemRoot == null) {
        break missingId;
      }
      id = R.id.top_divider_line;
      com.dalsalor.common.view.SystemBarSpaceView topDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (topDividerLine == null) {
        break missingId;
      }
      id = R.id.tv_name;
      android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_report;
      android.widget.TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new LayoutPlayingGameJumpItemBinding((LinearLayout) rootView, llItemRoot, topDividerLine, tvName, tvReport);
    }
    // Turns the int ID of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
