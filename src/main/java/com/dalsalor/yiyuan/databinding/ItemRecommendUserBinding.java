/*
 * Wraps the inflated item_recommend_user view tree and keeps direct references to the root
 * LinearLayout and nine required child views. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent if asked, and then call bind. bind is the one place where
 * child views are looked up by id. It either returns a fully populated binding or throws, so every
 * field of an instance is non-null.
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
 * View binding for item_recommend_user: avatar with frame, nickname, titles, medals, fans count, description and follow button.
 */
public final class ItemRecommendUserBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMedal;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView sivIcon;

  @NonNull
  public final android.widget.ImageView ivFrame;

  @NonNull
  public final android.widget.TextView nicknameView;

  @NonNull
  public final com.dalsalor.yiyuan.custom.UserTitleRecycleView memberIdentityView;

  @NonNull
  public final android.widget.TextView fansCountView;

  @NonNull
  public final android.widget.TextView membersDescView;

  @NonNull
  public final android.widget.ImageView ivSplit;

  @NonNull
  public final android.widget.TextView followView;

  /**
   * Private, so instances come only from bind, after all nine lookups have succeeded.
   */
  private ItemRecommendUserBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView rvMedal,
      @NonNull com.google.android.material.imageview.ShapeableImageView sivIcon,
      @NonNull android.widget.ImageView ivFrame,
      @NonNull android.widget.TextView nicknameView,
      @NonNull com.dalsalor.yiyuan.custom.UserTitleRecycleView memberIdentityView,
      @NonNull android.widget.TextView fansCountView,
      @NonNull android.widget.TextView membersDescView,
      @NonNull android.widget.ImageView ivSplit,
      @NonNull android.widget.TextView followView) {
    this.rootView = rootView;
    this.rvMedal = rvMedal;
    this.sivIcon = sivIcon;
    this.ivFrame = ivFrame;
    this.nicknameView = nicknameView;
    this.memberIdentityView = memberIdentityView;
    this.fansCountView = fansCountView;
    this.membersDescView = membersDescView;
    this.ivSplit = ivSplit;
    this.followView = followView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and is done by the explicit addView below.
    View root = inflater.inflate(R.layout.item_recommend_user, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so
    // callers must pass a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendUserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id to id before searching, so a break leaves id holding the id that
    // failed, and the code after the block reports it. If several views are missing, the first one
    // in this order is the one named.
    missingId: {
      id = R.id.rv_medal;
      androidx.recyclerview.widget.RecyclerView rvMedal = ViewBindings.findChildViewById(rootView, id);
      if (rvMedal == null) {
        break missingId;
      }

      id = R.id.siv_icon;
      com.google.android.material.imageview.ShapeableImageView sivIcon = ViewBindings.findChildViewById(rootView, id);
      if (sivIcon == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      android.widget.ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.nickname_view;
      android.widget.TextView nicknameView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameView == null) {
        break missingId;
      }

      id = R.id.member_identity_view;
      com.dalsalor.yiyuan.custom.UserTitleRecycleView memberIdentityView = ViewBindings.findChildViewById(rootView, id);
      if (memberIdentityView == null) {
        break missingId;
      }

      id = R.id.fans_count_view;
      android.widget.TextView fansCountView = ViewBindings.findChildViewById(rootView, id);
      if (fansCountView == null) {
        break missingId;
      }

      id = R.id.members_desc_view;
      android.widget.TextView membersDescView = ViewBindings.findChildViewById(rootView, id);
      if (membersDescView == null) {
        break missingId;
      }

      id = R.id.iv_split;
      android.widget.ImageView ivSplit = ViewBindings.findChildViewById(rootView, id);
      if (ivSplit == null) {
        break missingId;
      }

      id = R.id.follow_view;
      android.widget.TextView followView = ViewBindings.findChildViewById(rootView, id);
      if (followView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root given to bind is not a LinearLayout.
      return new ItemRecommendUserBinding((android.widget.LinearLayout) rootView, rvMedal, sivIcon, ivFrame, nicknameView, memberIdentityView, fansCountView, membersDescView, ivSplit, followView);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example a name ending in id/follow_view when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
