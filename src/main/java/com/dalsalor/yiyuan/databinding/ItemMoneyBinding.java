/*
 * Holds references to the divider, two text views and three images of an item layout with a
 * CardView root, found once by bind so adapters avoid repeated lookups. inflate creates the tree
 * and delegates to bind; the named getters only return fields, so a getter and its field always
 * refer to the same view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMoneyBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView money;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView moreRed;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView select;

  /**
   * Views must be passed in this exact order; bind does so only after confirming each one exists
   * in the tree.
   */
  public ItemMoneyBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull TextView money, @NonNull ImageView more, @NonNull ImageView moreRed,
      @NonNull TextView price, @NonNull ImageView select) {
    this.rootView = rootView;
    this.divider = divider;
    this.money = money;
    this.more = more;
    this.moreRed = moreRed;
    this.price = price;
    this.select = select;
  }

  // The card row's names for the views above: the date sits in money, the coin amount in price,
  // the claimed mark in select; more shows on claimable and upcoming days, moreRed only on the
  // claimable one.
  @NonNull
  public TextView getAmountText() {
    return money;
  }

  @NonNull
  public TextView getPriceText() {
    return price;
  }

  @NonNull
  public ImageView getCheckIcon() {
    return select;
  }

  @NonNull
  public ImageView getIconRight() {
    return more;
  }

  @NonNull
  public ImageView getIconLeft() {
    return moreRed;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and only added when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(2131559025, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Looks up the six children in a fixed order; the first one missing breaks out with id still
    // holding its resource ID, which is turned into a readable resource name for the
    // NullPointerException.
    missingId: {
      id = 2131362021;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362401;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = 2131362425;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = 2131363322;
      ImageView moreRed = ViewBindings.findChildViewById(rootView, id);
      if (moreRed == null) {
        break missingId;
      }

      id = 2131363876;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = 2131364059;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a CardView or the cast throws
      // ClassCastException.
      return new ItemMoneyBinding((CardView) rootView, divider, money, more, moreRed, price, select
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
