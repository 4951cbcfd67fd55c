/*
 * Holds direct references to the views of a dialog under a FrameLayout root: an editable content
 * field, an icon, a divider line, two text buttons and a title. inflate loads a fixed layout
 * without attaching it, adds it to a parent if asked, and passes it to bind. bind looks up the six
 * children in order and builds the binding only when all of them are found. The ids come from
 * several R classes, but findChildViewById matches only the numeric value.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.sdk.R;

public final class DialogSetHookDeviceNameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText contentText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView titleView;

  public DialogSetHookDeviceNameBinding(@NonNull FrameLayout rootView,
      @NonNull EditText contentText, @NonNull ImageView iconView, @NonNull View lineView,
      @NonNull TextView noButton, @NonNull TextView okButton, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.iconView = iconView;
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
  public static DialogSetHookDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the root in the resource are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetHookDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always receives the layout's own root. A caller passing
    // true for attachToParent must also supply a parent.
    View root = inflater.inflate(2131558670, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetHookDeviceNameBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves the id of the first child not
    // found, in the order content, icon, line, no, ok, title.
    missingId: {
      id = R.id.content;
      // The search covers only the root's subtree. The result is assigned as an EditText, so a
      // view of another class with this id fails with ClassCastException.
      EditText contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = 2131363188;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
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

      // Requires the layout's top view to be a FrameLayout.
      return new DialogSetHookDeviceNameBinding((FrameLayout) rootView, contentText, iconView,
          lineView, noButton, okButton, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
