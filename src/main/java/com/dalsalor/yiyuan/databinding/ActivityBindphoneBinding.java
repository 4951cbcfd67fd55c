/*
 * Wraps one inflated layout whose root is a LinearLayout holding two text inputs, several text
 * views and a TitleLayout, and gives typed final references to each. Callers either inflate the
 * layout through one of the two inflate methods or pass an existing root to bind. Both paths end
 * in bind, which looks up every child by id and builds the instance only when all seven are found.
 * A missing view aborts with an exception naming the resource, so no instance built by bind holds
 * a null child.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.yaoyue.release.boxlibrary.R;

public final class ActivityBindphoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText bindphoneEditPhone;

  @NonNull
  public final TextView bindphoneOk;

  @NonNull
  public final EditText bindphoneSmscode;

  @NonNull
  public final TextView bindphoneTextGetsmscode;

  @NonNull
  public final TextView bindphoneTextProtocol;

  @NonNull
  public final TitleLayout title;

  @NonNull
  public final TextView tvBindPhoneTip;

  /**
   * In the shown code only bind calls this, and only after it has checked that every argument was
   * found.
   */
  public ActivityBindphoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText bindphoneEditPhone, @NonNull TextView bindphoneOk,
      @NonNull EditText bindphoneSmscode, @NonNull TextView bindphoneTextGetsmscode,
      @NonNull TextView bindphoneTextProtocol, @NonNull TitleLayout title,
      @NonNull TextView tvBindPhoneTip) {
    this.rootView = rootView;
    this.bindphoneEditPhone = bindphoneEditPhone;
    this.bindphoneOk = bindphoneOk;
    this.bindphoneSmscode = bindphoneSmscode;
    this.bindphoneTextGetsmscode = bindphoneTextGetsmscode;
    this.bindphoneTextProtocol = bindphoneTextProtocol;
    this.title = title;
    this.tvBindPhoneTip = tvBindPhoneTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // unattached so that root is the inflated view itself rather than the parent. Attaching then
    // happens explicitly below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(2131558500, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindphoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the id before searching, so after a break out of the labeled block id
      // still holds the one that was not found.
      id = 2131362330;
      EditText bindphoneEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (bindphoneEditPhone == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView bindphoneOk = ViewBindings.findChildViewById(rootView, id);
      if (bindphoneOk == null) {
        break missingId;
      }

      id = 2131363942;
      EditText bindphoneSmscode = ViewBindings.findChildViewById(rootView, id);
      if (bindphoneSmscode == null) {
        break missingId;
      }

      id = 2131364410;
      TextView bindphoneTextGetsmscode = ViewBindings.findChildViewById(rootView, id);
      if (bindphoneTextGetsmscode == null) {
        break missingId;
      }

      id = 2131364734;
      TextView bindphoneTextProtocol = ViewBindings.findChildViewById(rootView, id);
      if (bindphoneTextProtocol == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TitleLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131365837;
      TextView tvBindPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhoneTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBindphoneBinding((LinearLayout) rootView, bindphoneEditPhone, bindphoneOk,
          bindphoneSmscode, bindphoneTextGetsmscode, bindphoneTextProtocol, title, tvBindPhoneTip);
    }
    // Turns the numeric id into its full resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
