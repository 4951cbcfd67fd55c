/*
 * Binds the account-registration layout. inflate builds the view tree and passes its root to bind,
 * which resolves each required child by id in a fixed order and wraps the protocol section in its
 * own LayoutServicePrivacyProtocolBinding. If any lookup fails, bind throws with the resource name
 * of the first id it could not find. Otherwise every field is non-null and refers to a view inside
 * the same root.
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
import com.yaoyue.release.boxlibrary.R;

public final class ActivityAccountRegisteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View lineTop;

  @NonNull
  public final View lineBottom;

  /**
   * A binding for the included protocol section rather than a plain view; the views inside that
   * section are reached through its own fields.
   */
  @NonNull
  public final LayoutServicePrivacyProtocolBinding protocolBinding;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final CommitTextView commitButton;

  @NonNull
  public final TitleLayout titleLayout;

  public ActivityAccountRegisteBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull EditText accountInput, @NonNull TextView tipText, @NonNull ImageView iconImage,
      @NonNull View lineTop, @NonNull View lineBottom,
      @NonNull LayoutServicePrivacyProtocolBinding protocolBinding,
      @NonNull EditText passwordInput, @NonNull CommitTextView commitButton,
      @NonNull TitleLayout titleLayout) {
    this.rootLayout = rootLayout;
    this.accountInput = accountInput;
    this.tipText = tipText;
    this.iconImage = iconImage;
    this.lineTop = lineTop;
    this.lineBottom = lineBottom;
    this.protocolBinding = protocolBinding;
    this.passwordInput = passwordInput;
    this.commitButton = commitButton;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAccountRegisteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountRegisteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, never by the inflater, so bind always receives the
    // inflated root even when a parent is given. Passing a null parent with attachToParent set to
    // true fails at addView.
    View root = inflater.inflate(2131558496, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountRegisteBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.account;
      EditText accountInput = ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      id = 2131361871;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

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

      id = 2131363583;
      View protocolView = ViewBindings.findChildViewById(rootView, id);
      if (protocolView == null) {
        break missingId;
      }
      // The included section is bound as soon as its container is found. Any failure inside
      // LayoutServicePrivacyProtocolBinding.bind is therefore raised before the password field,
      // commit button and title are checked.
      LayoutServicePrivacyProtocolBinding protocolBinding = LayoutServicePrivacyProtocolBinding.bind(protocolView);

      id = 2131364058;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = 2131364111;
      CommitTextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = 2131364740;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout.
      return new ActivityAccountRegisteBinding((ConstraintLayout) rootView, accountInput, tipText,
          iconImage, lineTop, lineBottom, protocolBinding, passwordInput, commitButton,
          titleLayout);
    }
    // Example: if every view up to the protocol container exists but the password field does not,
    // id still holds the password field's id here, and the message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
