/*
 * Holds typed references to a phone-code entry layout: four TextViews, one EditText and four line
 * Views under a LinearLayout root. Both inflate overloads inflate the layout without attaching,
 * optionally add it to the parent, and pass it to bind. bind looks up the nine children in a fixed
 * order and builds the instance only if every lookup succeeds. If any lookup fails, bind throws a
 * NullPointerException that names that view's resource ID. The fields never change after
 * construction.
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

public final class LayoutPhoneCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * tvCode1 to tvCode4 are separate fields with no array or list, so code that handles each
   * position must name the fields one by one.
   */
  @NonNull
  public final android.widget.TextView tvCode1;

  @NonNull
  public final android.widget.TextView tvCode2;

  @NonNull
  public final android.widget.TextView tvCode3;

  @NonNull
  public final android.widget.TextView tvCode4;

  /**
   * The only editable view in the set; the TextViews and line Views are plain display views as
   * typed.
   */
  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.view.View viewLine1;

  @NonNull
  public final android.view.View viewLine2;

  @NonNull
  public final android.view.View viewLine3;

  @NonNull
  public final android.view.View viewLine4;

  /**
   * Private, so bind is the only creator, and it calls this only once all nine views are non-null.
   */
  private LayoutPhoneCodeBinding(@NonNull LinearLayout rootView, @NonNull android.widget.TextView tvCode1, @NonNull android.widget.TextView tvCode2, @NonNull android.widget.TextView tvCode3, @NonNull android.widget.TextView tvCode4, @NonNull android.widget.EditText etCode, @NonNull android.view.View viewLine1, @NonNull android.view.View viewLine2, @NonNull android.view.View viewLine3, @NonNull android.view.View viewLine4) {
    this.rootView = rootView;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.etCode = etCode;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is the layout's own root;
    // attaching is done separately by addView.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.layout_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneCodeBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress so the error path can name the first view that was
    // missing.
    int id;
    // A failed lookup breaks out of this labelled block, and the block is left normally only
    // through the return below.
    missingId: {
      id = R.id.tv_code1;
      // Lookups run in the order tv_code1 to tv_code4, then et_code, then view_line1 to
      // view_line4, and the first miss stops the sequence.
      android.widget.TextView tvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode1 == null) {
        break missingId;
      }
      id = R.id.tv_code2;
      android.widget.TextView tvCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode2 == null) {
        break missingId;
      }
      id = R.id.tv_code3;
      android.widget.TextView tvCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode3 == null) {
        break missingId;
      }
      id = R.id.tv_code4;
      android.widget.TextView tvCode4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode4 == null) {
        break missingId;
      }
      id = R.id.et_code;
      // If tv_code1 to tv_code4 are all found but et_code is absent, id still holds R.id.et_code,
      // the view_line lookups never run, and the exception names et_code.
      android.widget.EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }
      id = R.id.view_line1;
      android.view.View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }
      id = R.id.view_line2;
      android.view.View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }
      id = R.id.view_line3;
      android.view.View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }
      id = R.id.view_line4;
      android.view.View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the view passed in is not a LinearLayout, even when
      // all nine children were found.
      return new LayoutPhoneCodeBinding((LinearLayout) rootView, tvCode1, tvCode2, tvCode3, tvCode4, etCode, viewLine1, viewLine2, viewLine3, viewLine4);
    }
    // Resolves the int ID to its resource entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
