/*
 * Holds nine views of a reply user-info layout, found under a root view that the caller supplies.
 * The constructor only stores references. bind looks up the eight children one by one in a fixed
 * order and returns a binding only when all of them are present. Otherwise it throws with the
 * resource name of the first child it could not find.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common.view.CustomAvatarView;
import com.dalsalor.yiyuan.custom.UserTitleRecycleView;
import com.game.sdk.R;

public final class CommunityReplyUserInfoLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View because bind never casts the root; getRoot returns exactly the view
   * given to bind.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CustomAvatarView avatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UserTitleRecycleView rvUserTitle;

  @NonNull
  public final TextView nameView;

  public CommunityReplyUserInfoLayoutBinding(@NonNull View rootView, @NonNull CustomAvatarView avatar,
      @NonNull ImageView ivMore, @NonNull ImageView statusIcon,
      @NonNull ConstraintLayout container, @NonNull LinearLayout infoLayout,
      @NonNull RecyclerView recyclerView, @NonNull UserTitleRecycleView rvUserTitle,
      @NonNull TextView nameView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivMore = ivMore;
    this.statusIcon = statusIcon;
    this.container = container;
    this.infoLayout = infoLayout;
    this.recyclerView = recyclerView;
    this.rvUserTitle = rvUserTitle;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityReplyUserInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the failing ID.
    // For example, if ivMore is missing, id equals R.id.iv_more when control reaches the throw.
    missingId: {
      id = 2131363028;
      // findChildViewById has a generic return type, so the cast to each field type happens at the
      // assignment, and a view of the wrong class fails there with ClassCastException.
      CustomAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = 2131363198;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = 2131363519;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131363520;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131364282;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131364343;
      UserTitleRecycleView rvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvUserTitle == null) {
        break missingId;
      }

      id = 2131365506;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new CommunityReplyUserInfoLayoutBinding(rootView, avatar, ivMore, statusIcon,
          container, infoLayout, recyclerView, rvUserTitle, nameView);
    }
    // getResourceName turns the numeric ID into its resource name for the message, and it throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception instead of a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
