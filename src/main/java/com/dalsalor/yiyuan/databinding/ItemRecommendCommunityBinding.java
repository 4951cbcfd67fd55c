package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.yaoyue.release.boxlibrary.R;

/**
 * View binding for a recommended-community item. Every view field is required, so an instance
 * exists only when bind found all seven children.
 */
public final class ItemRecommendCommunityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final ShapeableImageView iconImage;

  @NonNull
  public final ShapeableImageView ivBattleRank;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvTitle;

  public ItemRecommendCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView priceView, @NonNull ShapeableImageView coverImage,
      @NonNull ShapeableImageView iconImage, @NonNull ShapeableImageView ivBattleRank,
      @NonNull TextView timeView, @NonNull TextView titleView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.ivBattleRank = ivBattleRank;
    this.priceView = priceView;
    this.timeView = timeView;
    this.titleView = titleView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout params, then adds the
    // view by hand. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(2131559114, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCommunityBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // The ids are checked in this order, so when several children are absent the exception names
    // the first one.
    missingId: {
      id = 2131362106;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = 2131363282;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131364439;
      ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131364440;
      ShapeableImageView ivBattleRank = ViewBindings.findChildViewById(rootView, id);
      if (ivBattleRank == null) {
        break missingId;
      }

      id = 2131365129;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = 2131365273;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ConstraintLayout. Any other root type
      // throws ClassCastException.
      return new ItemRecommendCommunityBinding((ConstraintLayout) rootView, priceView, coverImage,
          iconImage, ivBattleRank, timeView, titleView, tvTitle);
    }
    // id still holds the value set just before the failed lookup, so this names that missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
