/*
 * Gives callers the icon, radio button and title view of one item layout, resolved once by bind
 * from either a freshly inflated tree or an existing one.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yaoyue.release.boxlibrary.R;

/**
 * Binds icon, radio button and title, which the layout must hold under a ConstraintLayout root.
 */
public final class ItemMoneyCardPayTpyeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView titleText;

  /**
   * Takes views that are already resolved; bind is the path that checks they exist.
   */
  public ItemMoneyCardPayTpyeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull RadioButton radioButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.radioButton = radioButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyCardPayTpyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so layout params come from parent, then adds to parent only on request;
    // a null parent with attachToParent true throws in addView.
    View root = inflater.inflate(2131559026, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyCardPayTpyeBinding bind(@NonNull View rootView) {
    int id;
    // Searches for icon, then radio button, then title; the first miss exits the labelled block
    // with id set to the missing view's ID, and the error message carries that ID's resource name.
    missingId: {
      id = 2131363151;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131364074;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemMoneyCardPayTpyeBinding((ConstraintLayout) rootView, icon, radioButton,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
