/*
 * Binds a dialog by plain view lookup: a content EditText, a divider, two text buttons and a title
 * under a FrameLayout root. inflate loads a fixed layout unattached, adds it to the given parent
 * if asked, and hands it to bind. bind resolves the five children in order and throws if any is
 * absent. It uses the same child ids as DialogSetHookDeviceNameBinding, without the icon.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.sdk.R;

public final class DialogSetnickBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText contentText;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView titleView;

  public DialogSetnickBinding(@NonNull FrameLayout rootView, @NonNull EditText contentText,
      @NonNull View lineView, @NonNull TextView noButton, @NonNull TextView okButton,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.lineView = lineView;
    this.noButton = noButton;
    this.okButton = okButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetnickBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout parameters from the resource are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetnickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout parameters, and attaching happens explicitly
    // below, so callers passing true must pass a parent.
    View root = inflater.inflate(2131558672, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetnickBinding bind(@NonNull View rootView) {
    int id;
    // Because each id is assigned before its lookup, a missing content reports the content id,
    // while a present content with a missing line reports the line id, and so on down the list.
    missingId: {
      id = R.id.content;
      EditText contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = com.sq.sdk.cloudgame.R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = com.yaoyue.release.boxlibrary.R.id.no;
      TextView noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = com.yaoyue.release.boxlibrary.R.id.ok;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new DialogSetnickBinding((FrameLayout) rootView, contentText, lineView, noButton,
          okButton, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing view, so it points at the layout
    // entry to change.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
