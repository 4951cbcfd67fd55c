/*
 * Holds references to the root LinearLayout and one button of a calendar-tip dialog layout, found
 * by id, with no data binding. The inflate methods inflate without attaching, optionally add the
 * root to the parent, then call bind, which looks up the button and throws if it is missing.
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

public final class DialogReserveCalendarTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final android.widget.Button closeButton;

  private DialogReserveCalendarTipBinding(@NonNull LinearLayout rootView, @NonNull android.widget.Button closeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReserveCalendarTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReserveCalendarTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.dialog_reserve_calendar_tip, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReserveCalendarTipBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and falls to the error below, with id still naming close_button.
    missingId: {
      id = R.id.close_button;
      android.widget.Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      // A root that is not a LinearLayout throws ClassCastException here.
      return new DialogReserveCalendarTipBinding((LinearLayout) rootView, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name, in package:type/name form, identifies the missing view in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
