/*
 * Holds typed references to the views of one inflated layout whose root is a ConstraintLayout. A
 * caller either inflates the layout through an inflate overload, which hands the new root to bind,
 * or passes a root it already has straight to bind. bind looks up each required child by id in a
 * fixed order and wraps the nested privacy section in its own binding. It builds the instance only
 * when every view is found; the first missing view ends the call with an exception naming that id.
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

import com.dalsalor.yiyuan.custom.PhoneCodeView;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.game.sdk.R;

public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final PhoneCodeView codeView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final EditText phoneInput;

  /**
   * This is a nested binding rather than a plain view, so the section's inner views are reached
   * through this object.
   */
  @NonNull
  public final LayoutServicePrivacyProtocolBinding privacyLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The parameter order differs from the field order, and bind passes its arguments in this order;
   * reordering the parameters means updating that call as well.
   */
  public ActivityPhoneLoginBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView titleText,
      @NonNull ImageView backIcon,
      @NonNull TextView subtitleText,
      @NonNull TextView sendCodeText,
      @NonNull ImageView logoImage,
      @NonNull View dividerLine,
      @NonNull LayoutServicePrivacyProtocolBinding privacyLayout,
      @NonNull TextView agreementText,
      @NonNull EditText phoneInput,
      @NonNull PhoneCodeView codeView,
      @NonNull TitleLayout titleLayout) {
    this.rootLayout = rootLayout;
    this.agreementText = agreementText;
    this.codeView = codeView;
    this.dividerLine = dividerLine;
    this.backIcon = backIcon;
    this.sendCodeText = sendCodeText;
    this.logoImage = logoImage;
    this.phoneInput = phoneInput;
    this.privacyLayout = privacyLayout;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens through addView below. A
    // non-null parent is therefore required whenever attachToParent is true.
    View root = inflater.inflate(2131558537, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block, which skips the constructor call and lands
    // on the throw below. The block can only be left normally through its return.
    missingId: {
      id = 2131361871;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362301;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = 2131362811;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362812;
      TextView sendCodeText = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeText == null) {
        break missingId;
      }

      // These ids come from different R classes, but the lookup uses only their int value.
      id = R.id.icon;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = com.sq.sdk.cloudgame.R.id.line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = 2131363583;
      // The section is found as a generic View first. Only after the null check is it passed to
      // the nested binding's own bind.
      View privacyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyView == null) {
        break missingId;
      }
      LayoutServicePrivacyProtocolBinding privacyLayout = LayoutServicePrivacyProtocolBinding.bind(privacyView);

      id = 2131363895;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = 2131363942;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = 2131363943;
      PhoneCodeView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = 2131364740;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ConstraintLayout. Any other root type
      // fails here with ClassCastException, even when every child was found.
      return new ActivityPhoneLoginBinding((ConstraintLayout) rootView, titleText, backIcon,
          subtitleText, sendCodeText, logoImage, dividerLine, privacyLayout, agreementText,
          phoneInput, codeView, titleLayout);
    }
    // id still holds the last value assigned before the failed lookup. For example, if phoneInput
    // is null, the message carries the resource name of the id set just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
