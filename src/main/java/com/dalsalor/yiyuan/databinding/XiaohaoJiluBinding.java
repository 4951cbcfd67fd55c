/*
 * View binding for a record row: a root LinearLayout, seven required text views resolved by bind,
 * and an image view and a suffix text view that the constructor finds itself. inflate creates the
 * layout, attaches it if asked and then calls bind. bind checks its seven ids in order and throws
 * a NullPointerException naming the first one absent, and only then does construction run the two
 * extra lookups.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.R;

public final class XiaohaoJiluBinding implements ViewBinding {

  /**
   * Not part of bind's checked lookups; the constructor assigns it with findViewById on the root.
   */
  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameNameSuffix;
  /**
   * Declared after the two directly looked-up views; it is the same view as the bind argument,
   * cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final android.widget.TextView gameNamePrefix;

  @NonNull
  public final android.widget.TextView orderId;

  @NonNull
  public final android.widget.TextView createTime;

  @NonNull
  public final android.widget.TextView nickname;

  @NonNull
  public final android.widget.TextView ptbReward;

  @NonNull
  public final android.widget.TextView recycleCost;

  @NonNull
  public final android.widget.TextView actionButton;

  /**
   * Receives the seven views that bind already checked; gameIcon and gameNameSuffix are not
   * parameters and come from the root instead.
   */
  private XiaohaoJiluBinding(@NonNull LinearLayout rootView, @NonNull android.widget.TextView gameNamePrefix, @NonNull android.widget.TextView orderId, @NonNull android.widget.TextView createTime, @NonNull android.widget.TextView nickname, @NonNull android.widget.TextView ptbReward, @NonNull android.widget.TextView recycleCost, @NonNull android.widget.TextView actionButton) {
    // These two lookups use the camel-case ids gameIcon and gameNameSuffix, which are different
    // ids from the snake-case ones searched in bind, and their results are stored without a null
    // check.
    this.gameIcon = rootView.findViewById(com.dalsalor.yiyuan.R.id.gameIcon);
    this.gameNameSuffix = rootView.findViewById(com.dalsalor.yiyuan.R.id.gameNameSuffix);
    this.rootView = rootView;
    this.gameNamePrefix = gameNamePrefix;
    this.orderId = orderId;
    this.createTime = createTime;
    this.nickname = nickname;
    this.ptbReward = ptbReward;
    this.recycleCost = recycleCost;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XiaohaoJiluBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XiaohaoJiluBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but does not attach, leaving that to the check
    // below.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.xiaohao_jilu, parent, false);
    // attachToParent true requires a non-null parent, or this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XiaohaoJiluBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order game_name_prefix, order_id, create_time, nickname, ptb_reward,
    // recycle_cost and action_button, and the first absent one decides the error message.
    missingId: {
      id = R.id.game_name_prefix;
      android.widget.TextView gameNamePrefix = ViewBindings.findChildViewById(rootView, id);
      if (gameNamePrefix == null) {
        break missingId;
      }
      id = R.id.order_id;
      android.widget.TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }
      id = R.id.create_time;
      android.widget.TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }
      // Example: if the first three views exist but nickname is absent, the block is left with id
      // set to nickname, and the exception reports that name.
      id = R.id.nickname;
      android.widget.TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }
      id = R.id.ptb_reward;
      android.widget.TextView ptbReward = ViewBindings.findChildViewById(rootView, id);
      if (ptbReward == null) {
        break missingId;
      }
      id = R.id.recycle_cost;
      android.widget.TextView recycleCost = ViewBindings.findChildViewById(rootView, id);
      if (recycleCost == null) {
        break missingId;
      }
      id = R.id.action_button;
      android.widget.TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      // Reached only when all seven lookups succeed; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new XiaohaoJiluBinding((LinearLayout) rootView, gameNamePrefix, orderId, createTime, nickname, ptbReward, recycleCost, actionButton);
    }
    // Only the break path arrives here, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
