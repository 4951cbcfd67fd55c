/*
 * Binds a game-info card layout whose root is a CardView. Its children are a LightGameView, two
 * ConstraintLayout containers, a DownloadButton, a RoundImageView, an OrderDirectionLayout and
 * five TextViews, each exposed as a final field. inflate always inflates detached and ends in
 * bind, which resolves the children one by one in a fixed order. bind stops at the first missing
 * child and throws an exception named after that id. rootView and cvRoot hold the same CardView
 * object.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common.view.OrderDirectionLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.yaoyue.release.boxlibrary.R;

public final class NimAttachGameInfoItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as cvRoot.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LightGameView card;

  /**
   * Not looked up by id: bind assigns the root itself here, so the layout's root must be a
   * CardView.
   */
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final ConstraintLayout llRightBottom;

  @NonNull
  public final DownloadButton pdProgress;

  @NonNull
  public final RoundImageView rivGame;

  @NonNull
  public final OrderDirectionLayout rvTags;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameTag;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTagDesc;

  /**
   * Each field is assigned once here. bind passes only views whose lookups succeeded, so none of
   * the arguments it supplies is null.
   */
  public NimAttachGameInfoItemBinding(@NonNull CardView rootView, @NonNull LightGameView card,
      @NonNull CardView cvRoot, @NonNull ConstraintLayout llContent,
      @NonNull ConstraintLayout llRightBottom, @NonNull DownloadButton pdProgress,
      @NonNull RoundImageView rivGame, @NonNull OrderDirectionLayout rvTags,
      @NonNull TextView tvGameName, @NonNull TextView tvGameTag, @NonNull TextView tvPrice,
      @NonNull TextView tvSize, @NonNull TextView tvTagDesc) {
    this.rootView = rootView;
    this.card = card;
    this.cvRoot = cvRoot;
    this.llContent = llContent;
    this.llRightBottom = llRightBottom;
    this.pdProgress = pdProgress;
    this.rivGame = rivGame;
    this.rvTags = rvTags;
    this.tvGameName = tvGameName;
    this.tvGameTag = tvGameTag;
    this.tvPrice = tvPrice;
    this.tvSize = tvSize;
    this.tvTagDesc = tvTagDesc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAttachGameInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; with attachToParent true the root is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(2131559412, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAttachGameInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the failed id and the
    // message names exactly that view.
    missingId: {
      id = R.id.card;
      LightGameView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The cast comes before the remaining lookups, so a root of another type fails with
      // ClassCastException, not the missing-view message.
      CardView cvRoot = (CardView) rootView;

      id = R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_right_bottom;
      ConstraintLayout llRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (llRightBottom == null) {
        break missingId;
      }

      id = R.id.pd_progress;
      DownloadButton pdProgress = ViewBindings.findChildViewById(rootView, id);
      if (pdProgress == null) {
        break missingId;
      }

      // The image is found under the iv_img id while the field is named rivGame, so renaming that
      // id in the layout breaks this lookup.
      id = R.id.iv_img;
      RoundImageView rivGame = ViewBindings.findChildViewById(rootView, id);
      if (rivGame == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      OrderDirectionLayout rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_tag;
      TextView tvGameTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTag == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_tag_desc;
      TextView tvTagDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTagDesc == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root is passed twice, as rootView and as
      // cvRoot.
      return new NimAttachGameInfoItemBinding((CardView) rootView, card, cvRoot, llContent,
          llRightBottom, pdProgress, rivGame, rvTags, tvGameName, tvGameTag, tvPrice, tvSize,
          tvTagDesc);
    }
    // For example, if tv_price is absent, the message ends with that id's full resource name
    // rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
