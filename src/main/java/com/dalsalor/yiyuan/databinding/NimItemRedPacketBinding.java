/*
 * Holds typed references to a red packet item layout: a LinearLayout root plus nine child views,
 * which are two ConstraintLayouts, five TextViews and two ImageViews. inflate creates the layout
 * detached, optionally adds it to the parent and passes the root to bind. bind looks each child up
 * by id in a fixed order and stops at the first id that is absent, throwing with that id's
 * resource name. Only when all nine are found does it build the binding.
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

/**
 * All ten fields are final and set once by the private constructor from the views bind found.
 */
public final class NimItemRedPacketBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final android.widget.TextView bottomDivider;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAppoint;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRedPacket;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.ImageView ivAward;

  @NonNull
  public final android.widget.TextView qualityLabel;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.ImageView ivIcon;

  /**
   * Parameter order must match the argument order used in bind, since several neighbouring
   * parameters share a type and a swap would still compile.
   */
  private NimItemRedPacketBinding(@NonNull LinearLayout rootView, @NonNull android.widget.TextView bottomDivider, @NonNull android.widget.TextView subtitleText, @NonNull androidx.constraintlayout.widget.ConstraintLayout clAppoint, @NonNull androidx.constraintlayout.widget.ConstraintLayout clRedPacket, @NonNull android.widget.TextView tvContent, @NonNull android.widget.ImageView ivAward, @NonNull android.widget.TextView qualityLabel, @NonNull android.widget.TextView titleText, @NonNull android.widget.ImageView ivIcon) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.subtitleText = subtitleText;
    this.clAppoint = clAppoint;
    this.clRedPacket = clRedPacket;
    this.tvContent = tvContent;
    this.ivAward = ivAward;
    this.qualityLabel = qualityLabel;
    this.titleText = titleText;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimItemRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimItemRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed to false keeps bind on the inflated view itself; a true
    // flag later needs a non-null parent for addView.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.nim_item_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimItemRedPacketBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below stores its id before searching, so when a break leaves this block, id
    // names the view that was not found.
    missingId: {
      // Lookups run in this order; if, say, bottom_divider is present but subtitle_text is not,
      // the loop of checks stops at the second one and the message names subtitle_text.
      id = R.id.bottom_divider;
      // ViewBindings.findChildViewById searches the children of rootView for the id and returns
      // null when none matches, which is what the break below tests.
      android.widget.TextView bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }
      id = R.id.subtitle_text;
      android.widget.TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.cl_appoint;
      androidx.constraintlayout.widget.ConstraintLayout clAppoint = ViewBindings.findChildViewById(rootView, id);
      if (clAppoint == null) {
        break missingId;
      }
      id = R.id.cl_red_packet;
      androidx.constraintlayout.widget.ConstraintLayout clRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (clRedPacket == null) {
        break missingId;
      }
      id = R.id.tv_content;
      android.widget.TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.iv_award;
      android.widget.ImageView ivAward = ViewBindings.findChildViewById(rootView, id);
      if (ivAward == null) {
        break missingId;
      }
      id = R.id.quality_label;
      android.widget.TextView qualityLabel = ViewBindings.findChildViewById(rootView, id);
      if (qualityLabel == null) {
        break missingId;
      }
      id = R.id.title_text;
      android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.iv_icon;
      android.widget.ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      // The last required view; passing this check means all nine lookups succeeded.
      if (ivIcon == null) {
        break missingId;
      }
      // The root cast requires a LinearLayout as the layout's top element.
      return new NimItemRedPacketBinding((LinearLayout) rootView, bottomDivider, subtitleText, clAppoint, clRedPacket, tvContent, ivAward, qualityLabel, titleText, ivIcon);
    }
    // getResourceName turns the stored integer id into its resource name, so the
    // NullPointerException message reads as a named id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
