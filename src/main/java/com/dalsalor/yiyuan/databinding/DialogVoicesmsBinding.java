/*
 * Wraps a dialog layout whose root LinearLayout holds a cancel and a confirm TextView, using plain
 * view binding. inflate creates the layout and passes the root to bind. bind looks up both buttons
 * by id in order, returns the binding if both exist, and otherwise throws naming the first one
 * missing.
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

public final class DialogVoicesmsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final android.widget.TextView cancelButton;

  @NonNull
  public final android.widget.TextView confirmButton;

  private DialogVoicesmsBinding(@NonNull LinearLayout rootView, @NonNull android.widget.TextView cancelButton, @NonNull android.widget.TextView confirmButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoicesmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoicesmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, if requested, happens through addView below.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.dialog_voicesms, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoicesmsBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, id still holds the id that failed. For example, if cancel_button is
    // missing, the error names it and confirm_button is never looked up.
    missingId: {
      id = R.id.cancel_button;
      android.widget.TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      // id is overwritten before the second lookup, so a failure here reports confirm_button.
      id = R.id.confirm_button;
      android.widget.TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so the layout's root must be one.
      return new DialogVoicesmsBinding((LinearLayout) rootView, cancelButton, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing resource's full name is appended to the message of the NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
