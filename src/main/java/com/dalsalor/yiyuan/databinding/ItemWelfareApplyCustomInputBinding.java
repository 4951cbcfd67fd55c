/*
 * Binds a LinearLayout row holding three text views for a custom input entry. inflate creates the
 * layout without attaching it, adds it to the parent only when asked, and hands the root to bind.
 * bind looks up each child by id in turn and builds the holder only when all three exist.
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

public final class ItemWelfareApplyCustomInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final android.widget.TextView etCustomInput;

  @NonNull
  public final android.widget.TextView counterText;

  @NonNull
  public final android.widget.TextView tvCustomInputLimit;

  private ItemWelfareApplyCustomInputBinding(@NonNull LinearLayout rootView, @NonNull android.widget.TextView etCustomInput, @NonNull android.widget.TextView counterText, @NonNull android.widget.TextView tvCustomInputLimit) {
    this.rootView = rootView;
    this.etCustomInput = etCustomInput;
    this.counterText = counterText;
    this.tvCustomInputLimit = tvCustomInputLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareApplyCustomInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareApplyCustomInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is called with attachToRoot false and attachment is done separately with addView.
    // This way bind always receives the inflated row itself rather than the parent.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.item_welfare_apply_custom_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareApplyCustomInputBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits at the first missing view, with id still set to that view's id. The
    // code after the block turns that id into its resource name for the exception message. For
    // example, if counter_text is absent, the message names counter_text and tv_custom_input_limit
    // is never looked up.
    missingId: {
      id = R.id.et_custom_input;
      android.widget.TextView etCustomInput = ViewBindings.findChildViewById(rootView, id);
      if (etCustomInput == null) {
        break missingId;
      }
      id = R.id.counter_text;
      android.widget.TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }
      id = R.id.tv_custom_input_limit;
      android.widget.TextView tvCustomInputLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomInputLimit == null) {
        break missingId;
      }
      return new ItemWelfareApplyCustomInputBinding((LinearLayout) rootView, etCustomInput, counterText, tvCustomInputLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
