/*
 * Binds the class_game_type_item layout. inflate turns the layout resource into a view tree,
 * optionally adds it to a parent, and passes the root to bind. bind looks up eighteen required
 * children by resource ID and wraps them, together with the root, in a ClassGameTypeItemBinding.
 * Callers reach the views through the public final fields and getRoot; each field is set once in
 * the constructor, so a binding stays tied to the tree it was built from.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.custom.H5GameTextView;
import com.dalsalor.yiyuan.main.download.DownloadButton;

/**
 * Holds one reference per required view. bind constructs an instance only after every lookup has
 * succeeded, so none of these references is null on that path.
 */
public final class ClassGameTypeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final H5GameTextView h5Text;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView countText;

  /**
   * Stores each view as given, without checks. Only bind guarantees that the references are
   * non-null and were found under rootView, so a caller that constructs a binding directly must
   * supply matching views.
   */
  public ClassGameTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull RelativeLayout bannerLayout, @NonNull DownloadButton downloadButton,
      @NonNull OrderLayout orderLayout, @NonNull View divider, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView tagText,
      @NonNull TextView sizeText, @NonNull H5GameTextView h5Text, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout rightLayout, @NonNull RoundImageView avatarImage,
      @NonNull TextView nameText, @NonNull TextView ratingText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.bannerLayout = bannerLayout;
    this.downloadButton = downloadButton;
    this.orderLayout = orderLayout;
    this.divider = divider;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tagText = tagText;
    this.sizeText = sizeText;
    this.h5Text = h5Text;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.ratingText = ratingText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater is always called with attachToParent false, so a given parent only supplies
   * layout parameters. This makes inflate return the layout root rather than the parent, which
   * bind needs. The view is added to the parent separately when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static ClassGameTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.class_game_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths go through bind, so a layout that lacks any required ID fails here with the same
    // exception that bind throws.
    return bind(root);
  }

  /**
   * Expects the root of this layout. Children are searched for below rootView, and rootView itself
   * is cast to ConstraintLayout, so a root of another type throws ClassCastException after all
   * lookups succeed.
   */
  @NonNull
  public static ClassGameTypeItemBinding bind(@NonNull View rootView) {
    // id is written before each lookup. If the labelled block is left early, id still holds the ID
    // of the view that was not found.
    int id;
    // Each break jumps past the constructor call to the error path below. Lookups run in a fixed
    // order and stop at the first absent view, so only that view is reported even when several are
    // missing.
    missingId: {
      id = 2131362215;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362248;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131362471;
      RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = 2131362473;
      DownloadButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = 2131362781;
      OrderLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = 2131362782;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362783;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362784;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362792;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362794;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = 2131362800;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = 2131362847;
      H5GameTextView h5Text = ViewBindings.findChildViewById(rootView, id);
      if (h5Text == null) {
        break missingId;
      }

      id = 2131363483;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = 2131363501;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = 2131364083;
      RoundImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131364084;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131364613;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = 2131365084;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      return new ClassGameTypeItemBinding((ConstraintLayout) rootView, contentLayout, footerLayout,
          bannerLayout, downloadButton, orderLayout, divider, iconImage, titleText, subtitleText,
          tagText, sizeText, h5Text, leftLayout, rightLayout, avatarImage, nameText, ratingText,
          countText);
    }
    // Converts the numeric ID back to its resource name so the message identifies the view. For
    // example, if contentLayout is absent, the block exits at the first check and the message
    // names that first ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
