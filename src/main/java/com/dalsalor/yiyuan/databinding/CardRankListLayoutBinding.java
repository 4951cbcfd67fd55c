/*
 * Holds the views of a ranking card with a FrameLayout root: a CardView, three numbered
 * ImageViews, a WrapContentRecyclerView, a title TextView and two more ImageViews. bind looks up
 * eight children in a fixed order and stops at the first absent one, reporting its resource name
 * in a NullPointerException. Several public fields are second names for the same view. Because
 * each field is final and assigned the same object as its partner, code may use either name.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.main.home.view.WrapContentRecyclerView;
import com.yaoyue.release.boxlibrary.R;

public final class CardRankListLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final WrapContentRecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * titleText, firstImage, thirdImage, recyclerView, cardView and secondImage are aliases set from
   * tvTitle, ivFirst, ivThird, rvList, cvRoot and ivSecond; they need no lookups of their own.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final WrapContentRecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView cardView;

  /**
   * ivRank and ivTopBg are the only children whose IDs come from the com.dalsalor.yiyuan R class;
   * tvTitle uses the library R class and the rest use literal IDs.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivRank;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivTopBg;

  @androidx.annotation.NonNull
  public final android.widget.ImageView secondImage;

  public CardRankListLayoutBinding(@NonNull FrameLayout rootView, @NonNull CardView cvRoot,
      @NonNull ImageView ivFirst, @NonNull ImageView ivSecond, @NonNull ImageView ivThird,
      @NonNull WrapContentRecyclerView rvList, @NonNull TextView tvTitle, @androidx.annotation.NonNull android.widget.ImageView ivRank, @androidx.annotation.NonNull android.widget.ImageView ivTopBg) {
    // Alias assignments run before the primary ones, but every field is final and set exactly
    // once, so the order has no effect.
    this.secondImage = ivSecond;
    this.ivTopBg = ivTopBg;
    this.ivRank = ivRank;
    this.cardView = cvRoot;
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
    this.titleText = tvTitle;
    this.firstImage = ivFirst;
    this.thirdImage = ivThird;
    this.recyclerView = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRankListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRankListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation rather than by the inflater, so bind always
    // gets the card's own root; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(2131558572, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRankListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362157;
      CardView cvRoot = ViewBindings.findChildViewById(rootView, id);
      if (cvRoot == null) {
        break missingId;
      }

      id = 2131363224;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = 2131363296;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = 2131363300;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = 2131364095;
      WrapContentRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // This ID resolves through the library's R class, so the lookup works only if the library's
      // ID is the one the layout uses.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.dalsalor.yiyuan.R.id.iv_rank;
      android.widget.ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = com.dalsalor.yiyuan.R.id.iv_top_bg;
      android.widget.ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the layout's root to be a
      // FrameLayout.
      return new CardRankListLayoutBinding((FrameLayout) rootView, cvRoot, ivFirst, ivSecond,
          ivThird, rvList, tvTitle, ivRank, ivTopBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
