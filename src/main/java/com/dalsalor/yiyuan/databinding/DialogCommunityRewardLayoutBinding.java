/*
 * Locates and holds the views of the reward dialog layout: a price edit field, a loading view, a
 * list of price levels and four text views. inflate creates the layout and passes its root to
 * bind. bind finds each child by id and stops at the first absent one, with an error that names
 * it. Nothing here sets text or listeners.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.LoadingView;
import com.dalsalor.yiyuan.custom.card.RadiusCardView;
import com.yaoyue.release.boxlibrary.R;

public final class DialogCommunityRewardLayoutBinding implements ViewBinding {
  /**
   * bind casts the layout root to RadiusCardView, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  public final RadiusCardView rootView;

  @NonNull
  public final AppCompatEditText edPrice;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rvPriceLevel;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvTitle;

  public DialogCommunityRewardLayoutBinding(@NonNull RadiusCardView rootView,
      @NonNull AppCompatEditText edPrice, @NonNull LoadingView loadingView,
      @NonNull RecyclerView rvPriceLevel, @NonNull TextView tv10, @NonNull TextView tv6,
      @NonNull TextView tv8, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edPrice = edPrice;
    this.loadingView = loadingView;
    this.rvPriceLevel = rvPriceLevel;
    this.tv10 = tv10;
    this.tv6 = tv6;
    this.tv8 = tv8;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommunityRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent.
    // Attaching happens only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_community_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommunityRewardLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // id is set before each lookup, so the exception below names the missing view; lookups run in
    // the order of the fields.
    missingId: {
      id = R.id.ed_price;
      AppCompatEditText edPrice = ViewBindings.findChildViewById(rootView, id);
      if (edPrice == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // findChildViewById searches below rootView, so none of these ids can match the root itself.
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_price_level;
      RecyclerView rvPriceLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvPriceLevel == null) {
        break missingId;
      }

      id = R.id.tv_10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new DialogCommunityRewardLayoutBinding((RadiusCardView) rootView, edPrice, loadingView,
          rvPriceLevel, tv10, tv6, tv8, tvTitle);
    }
    // Reached only when a lookup returned null; the exception carries the resource name of that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
