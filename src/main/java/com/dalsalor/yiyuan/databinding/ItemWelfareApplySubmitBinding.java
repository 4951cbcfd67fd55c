/*
 * Keeps final references to the submit button and the assistance text view of one layout whose
 * root is a LinearLayout. Both inflate overloads build the view tree and pass it to bind, which
 * looks up each child by id and throws if one is absent.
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

public final class ItemWelfareApplySubmitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final android.widget.TextView tvAssistance;

  private ItemWelfareApplySubmitBinding(@NonNull LinearLayout rootView, @NonNull android.widget.Button btnSubmit, @NonNull android.widget.TextView tvAssistance) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.tvAssistance = tvAssistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareApplySubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareApplySubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added to the parent afterwards, so
    // parent must be non-null when attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.item_welfare_apply_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareApplySubmitBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first missing view, and
    // that id is turned into its resource name for the exception message.
    missingId: {
      id = R.id.btn_submit;
      android.widget.Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }
      id = R.id.tv_assistance;
      android.widget.TextView tvAssistance = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistance == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemWelfareApplySubmitBinding((LinearLayout) rootView, btnSubmit, tvAssistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
