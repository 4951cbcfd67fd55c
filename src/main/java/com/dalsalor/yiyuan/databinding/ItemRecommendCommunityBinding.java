/*
 * Gives typed access to the ten child views of one inflated item layout and to its
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up each child by resource
 * id in a fixed order. It builds the binding only when every lookup succeeds, and otherwise throws
 * with the resource name of the first id that came back null. The fields are final and set once in
 * the private constructor, so a binding keeps the view tree it was bound to, and getRoot returns
 * that same root.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.R;

/**
 * View binding for a recommended-community item: logo, playing mark, name, heat (priceView), post count (timeView) and follow button (titleView).
 */
public final class ItemRecommendCommunityBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns exactly this object.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView priceView;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView coverImage;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView iconImage;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivBattleRank;

  @NonNull
  public final android.widget.TextView timeView;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView sivIcon;

  @NonNull
  public final android.widget.ImageView sivPlaying;

  @NonNull
  public final android.widget.TextView nameView;

  /**
   * Private, so bind is the only way to build one, and it passes in views it has already checked
   * for null.
   */
  private ItemRecommendCommunityBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.TextView priceView,
      @NonNull com.google.android.material.imageview.ShapeableImageView coverImage,
      @NonNull com.google.android.material.imageview.ShapeableImageView iconImage,
      @NonNull com.google.android.material.imageview.ShapeableImageView ivBattleRank,
      @NonNull android.widget.TextView timeView,
      @NonNull android.widget.TextView titleView,
      @NonNull android.widget.TextView tvTitle,
      @NonNull com.google.android.material.imageview.ShapeableImageView sivIcon,
      @NonNull android.widget.ImageView sivPlaying,
      @NonNull android.widget.TextView nameView) {
    this.rootView = rootView;
    this.priceView = priceView;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.ivBattleRank = ivBattleRank;
    this.timeView = timeView;
    this.titleView = titleView;
    this.tvTitle = tvTitle;
    this.sivIcon = sivIcon;
    this.sivPlaying = sivPlaying;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout's own root rather than
    // the parent; the parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.item_recommend_community, parent, false);
    // Attaching is done by hand after inflation, so a caller passing true must also pass a
    // non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCommunityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw below. The checks run in field order, so with two views missing only
    // the first one checked is reported, e.g. priceView before coverImage.
    missingId: {
      id = R.id.priceView_013a;
      android.widget.TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.coverImage_05d2;
      com.google.android.material.imageview.ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iconImage_0a57;
      com.google.android.material.imageview.ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ivBattleRank;
      com.google.android.material.imageview.ShapeableImageView ivBattleRank = ViewBindings.findChildViewById(rootView, id);
      if (ivBattleRank == null) {
        break missingId;
      }

      id = R.id.timeView;
      android.widget.TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.titleView_0d99;
      android.widget.TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.siv_icon;
      com.google.android.material.imageview.ShapeableImageView sivIcon = ViewBindings.findChildViewById(rootView, id);
      if (sivIcon == null) {
        break missingId;
      }

      id = R.id.siv_playing;
      android.widget.ImageView sivPlaying = ViewBindings.findChildViewById(rootView, id);
      if (sivPlaying == null) {
        break missingId;
      }

      id = R.id.name_view;
      android.widget.TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemRecommendCommunityBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, priceView, coverImage, iconImage, ivBattleRank, timeView, titleView, tvTitle, sivIcon, sivPlaying, nameView);
    }
    // Turns the numeric id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
