/*
 * View binding for a row that shows a game icon, several text fields and two text-view buttons
 * under a root LinearLayout. inflate creates the layout without attaching it, attaches it only
 * when asked, and then defers to bind. bind looks up each of the eleven children in a fixed order
 * and builds the binding only when all of them exist. Otherwise it stops at the first absent view
 * and throws a NullPointerException naming that view's id, so a layout edit that removes or
 * renames any of these ids fails on first bind.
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

public final class XiaohaoGameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final com.dalsalor.common.view.RoundImageView gameIcon;

  @NonNull
  public final android.widget.TextView gamePrefixText;

  @NonNull
  public final android.widget.TextView gameSuffixText;

  @NonNull
  public final android.widget.TextView nicknameText;

  @NonNull
  public final android.widget.TextView payMoneyText;

  @NonNull
  public final android.widget.TextView recyclePtbText;

  @NonNull
  public final android.widget.TextView accountPayMoneyText;

  @NonNull
  public final android.widget.TextView exchangeScoreText;

  @NonNull
  public final android.widget.TextView exchangePayMoneyText;

  @NonNull
  public final android.widget.TextView recycleButton;

  @NonNull
  public final android.widget.TextView exchangeButton;

  /**
   * Only bind calls this constructor, and bind passes views that were already checked to be
   * non-null; the root must be a LinearLayout for the cast in bind to succeed.
   */
  private XiaohaoGameBinding(@NonNull LinearLayout rootView, @NonNull com.dalsalor.common.view.RoundImageView gameIcon, @NonNull android.widget.TextView gamePrefixText, @NonNull android.widget.TextView gameSuffixText, @NonNull android.widget.TextView nicknameText, @NonNull android.widget.TextView payMoneyText, @NonNull android.widget.TextView recyclePtbText, @NonNull android.widget.TextView accountPayMoneyText, @NonNull android.widget.TextView exchangeScoreText, @NonNull android.widget.TextView exchangePayMoneyText, @NonNull android.widget.TextView recycleButton, @NonNull android.widget.TextView exchangeButton) {
    this.rootView = rootView;
    this.gameIcon = gameIcon;
    this.gamePrefixText = gamePrefixText;
    this.gameSuffixText = gameSuffixText;
    this.nicknameText = nicknameText;
    this.payMoneyText = payMoneyText;
    this.recyclePtbText = recyclePtbText;
    this.accountPayMoneyText = accountPayMoneyText;
    this.exchangeScoreText = exchangeScoreText;
    this.exchangePayMoneyText = exchangePayMoneyText;
    this.recycleButton = recycleButton;
    this.exchangeButton = exchangeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XiaohaoGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XiaohaoGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params from it without
    // adding the view yet.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.xiaohao_game, parent, false);
    // A true attachToParent combined with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XiaohaoGameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; id is updated
    // before each search so that it always names the view that failed.
    missingId: {
      // The first required view; if it is missing, the message names game_icon and no further
      // lookups run.
      id = R.id.game_icon;
      com.dalsalor.common.view.RoundImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }
      id = R.id.game_prefix_text;
      android.widget.TextView gamePrefixText = ViewBindings.findChildViewById(rootView, id);
      if (gamePrefixText == null) {
        break missingId;
      }
      id = R.id.game_suffix_text;
      android.widget.TextView gameSuffixText = ViewBindings.findChildViewById(rootView, id);
      if (gameSuffixText == null) {
        break missingId;
      }
      // Example: if game_icon, game_prefix_text and game_suffix_text are present but nickname_text
      // is not, the break happens here with id set to nickname_text, and the exception reports
      // that name.
      id = R.id.nickname_text;
      android.widget.TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }
      id = R.id.pay_money_text;
      android.widget.TextView payMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (payMoneyText == null) {
        break missingId;
      }
      id = R.id.recycle_ptb_text;
      android.widget.TextView recyclePtbText = ViewBindings.findChildViewById(rootView, id);
      if (recyclePtbText == null) {
        break missingId;
      }
      id = R.id.account_pay_money_text;
      android.widget.TextView accountPayMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (accountPayMoneyText == null) {
        break missingId;
      }
      id = R.id.exchange_score_text;
      android.widget.TextView exchangeScoreText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeScoreText == null) {
        break missingId;
      }
      id = R.id.exchange_pay_money_text;
      android.widget.TextView exchangePayMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (exchangePayMoneyText == null) {
        break missingId;
      }
      // The two buttons are TextViews in this layout, so they are looked up with the TextView type
      // like the other text fields.
      id = R.id.recycle_button;
      android.widget.TextView recycleButton = ViewBindings.findChildViewById(rootView, id);
      if (recycleButton == null) {
        break missingId;
      }
      id = R.id.exchange_button;
      android.widget.TextView exchangeButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeButton == null) {
        break missingId;
      }
      // Reached only after all eleven lookups succeed; the cast of the root throws
      // ClassCastException if it is not a LinearLayout.
      return new XiaohaoGameBinding((LinearLayout) rootView, gameIcon, gamePrefixText, gameSuffixText, nicknameText, payMoneyText, recyclePtbText, accountPayMoneyText, exchangeScoreText, exchangePayMoneyText, recycleButton, exchangeButton);
    }
    // getResourceName turns the stored id into a package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
