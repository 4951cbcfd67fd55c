/*
 * Binds the account-login layout's views to typed fields. inflate builds the view tree from a
 * layout resource, optionally adds it to a parent, and passes the root to bind. bind looks up each
 * required child by id and either builds the binding or throws, naming the first id it could not
 * find. Every field is final, so getRoot keeps returning the root that bind received.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common.view.CommitTextView;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.main.login.view.ProtocolView;
import com.yaoyue.release.boxlibrary.R;

/**
 *
 * 账号登录页
 */
public final class ActivityAccountLoginLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the given root to ConstraintLayout, so a layout with any
   * other root type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View lineTop;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final CommitTextView commitButton;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ProtocolView protocolView;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView loginHintText;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Callers normally reach this through bind, which has already checked that every argument is
   * non-null.
   */
  public ActivityAccountLoginLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull EditText accountInput, @NonNull ImageView iconImage, @NonNull View lineTop,
      @NonNull View lineBottom, @NonNull CommitTextView commitButton, @NonNull TextView labelText,
      @NonNull TextView subtitleText, @NonNull ProtocolView protocolView,
      @NonNull EditText passwordInput, @NonNull TextView loginHintText,
      @NonNull TitleLayout titleLayout) {
    this.rootLayout = rootLayout;
    this.accountInput = accountInput;
    this.iconImage = iconImage;
    this.lineTop = lineTop;
    this.lineBottom = lineBottom;
    this.commitButton = commitButton;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
    this.protocolView = protocolView;
    this.passwordInput = passwordInput;
    this.loginHintText = loginHintText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static ActivityAccountLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always done by the step below, so bind always receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(2131558495, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLoginLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a lookup returns null and breaks out of
    // this block, id still holds the missing view's id. For example, if the account field is
    // present but the icon is not, id equals com.game.sdk.R.id.icon when control leaves the block.
    missingId: {
      id = R.id.account;
      // ViewBindings.findChildViewById searches beneath rootView, not rootView itself.
      EditText accountInput = ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      // Ids come from several generated R classes and from literal values; each only has to match
      // an id present in the inflated layout.
      id = com.game.sdk.R.id.icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = com.sq.sdk.cloudgame.R.id.line;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = 2131363405;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = 2131363675;
      CommitTextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = 2131363811;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131363944;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131364007;
      ProtocolView protocolView = ViewBindings.findChildViewById(rootView, id);
      if (protocolView == null) {
        break missingId;
      }

      id = 2131364058;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = 2131364111;
      TextView loginHintText = ViewBindings.findChildViewById(rootView, id);
      if (loginHintText == null) {
        break missingId;
      }

      id = 2131364740;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ActivityAccountLoginLayoutBinding((ConstraintLayout) rootView, accountInput,
          iconImage, lineTop, lineBottom, commitButton, labelText, subtitleText, protocolView,
          passwordInput, loginHintText, titleLayout);
    }
    // Converts the first missing id into its resource name so the exception identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
