/*
 * Holds typed references to the views of one inflated feedback layout whose root is a FrameLayout.
 * inflate builds the view tree and hands it to bind. bind looks up fourteen children by id in a
 * fixed order and passes them to the constructor, which then makes one more lookup of its own. If
 * any child bind needs is absent, bind throws instead of returning a partly filled binding, so
 * every view bind passes in is non-null.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yaoyue.release.boxlibrary.R;

public final class ActFeedbackBinding implements ViewBinding {

  @NonNull
  public final TextView submitText;
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final TextView labelText5;

  @NonNull
  public final TextView labelText6;

  public ActFeedbackBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView confirmText, @NonNull TextView titleText, @NonNull TextView contactText,
      @NonNull LinearLayout typeLayout, @NonNull LinearLayout imageLayout,
      @NonNull LinearLayout submitLayout, @NonNull EditText contentEdit,
      @NonNull TextView labelText1, @NonNull TextView labelText2, @NonNull TextView labelText3,
      @NonNull TextView labelText4, @NonNull TextView labelText5, @NonNull TextView labelText6) {
    // submitText is not a parameter: it is found here under rootView with findViewById, using the
    // app package's R class rather than the imported one, so bind's missing-view check does not
    // cover it.
    this.submitText = rootView.findViewById(com.dalsalor.yiyuan.R.id.submitText);
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.titleText = titleText;
    this.contactText = contactText;
    this.typeLayout = typeLayout;
    this.imageLayout = imageLayout;
    this.submitLayout = submitLayout;
    this.contentEdit = contentEdit;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, so a given parent only supplies layout params for the root; the
   * root is added afterwards when attachToParent is true, which requires parent to be non-null
   * because addView is called on it.
   */
  @NonNull
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558458, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated. It throws NullPointerException naming the first
   * required id with no matching view, and ClassCastException if the root is not a FrameLayout or
   * a found view is not of the expected widget type.
   */
  @NonNull
  public static ActFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before searching, so the id survives the break. Example: btn_cancel
    // is found but the confirm lookup returns null, so the block is left with id still holding the
    // confirm id, and the twelve later lookups never run.
    missingId: {
      id = R.id.btn_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = 2131362104;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = 2131362127;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362138;
      TextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = 2131362430;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = 2131362431;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = 2131362432;
      LinearLayout submitLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitLayout == null) {
        break missingId;
      }

      id = 2131362530;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = 2131365357;
      TextView labelText1 = ViewBindings.findChildViewById(rootView, id);
      if (labelText1 == null) {
        break missingId;
      }

      id = 2131365528;
      TextView labelText2 = ViewBindings.findChildViewById(rootView, id);
      if (labelText2 == null) {
        break missingId;
      }

      id = 2131365531;
      TextView labelText3 = ViewBindings.findChildViewById(rootView, id);
      if (labelText3 == null) {
        break missingId;
      }

      id = 2131365535;
      TextView labelText4 = ViewBindings.findChildViewById(rootView, id);
      if (labelText4 == null) {
        break missingId;
      }

      id = 2131365536;
      TextView labelText5 = ViewBindings.findChildViewById(rootView, id);
      if (labelText5 == null) {
        break missingId;
      }

      id = 2131365537;
      TextView labelText6 = ViewBindings.findChildViewById(rootView, id);
      if (labelText6 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast assumes the layout's root is a
      // FrameLayout.
      return new ActFeedbackBinding((FrameLayout) rootView, cancelText, confirmText, titleText,
          contactText, typeLayout, imageLayout, submitLayout, contentEdit, labelText1, labelText2,
          labelText3, labelText4, labelText5, labelText6);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // itself throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
